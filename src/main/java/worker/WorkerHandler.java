/*
 * Each instance owns a started HandlerThread with a Handler on its looper, so posted tasks run on
 * that one thread, one at a time, in posting order.
 */
package worker;

import android.os.Handler;
import android.os.HandlerThread;

/**
 * One serial worker on its own HandlerThread: posted tasks run one at a time, in order.
 */
public class WorkerHandler {

    private final HandlerThread thread;
    private final Handler handler;

    private WorkerHandler(String name) {
        thread = new HandlerThread(name);
        thread.start();
        handler = new Handler(thread.getLooper());
    }

    public static WorkerHandler create(String name) {
        return new WorkerHandler(name);
    }

    public void post(WorkerTask task) {
        handler.post(task);
    }

    public void release() {
        // quitSafely lets messages already due finish and then stops the looper; tasks posted
        // after that are not run.
        thread.quitSafely();
    }
}

/*
 * Holds at most one pending timeout. Each start cancels whatever is pending and posts a new
 * delayed task, which calls the current callback when it fires.
 */
package timer;

import android.os.Handler;
import android.os.Looper;

/**
 * A one-shot timeout on the main looper; start re-arms it, removeCallbacksAndMessages cancels it.
 */
public class CheckTimer extends Handler {

    public interface TimeoutCallback {
        void onTimeout();
    }

    private TimeoutCallback callback;

    public CheckTimer() {
        // Bound to the main looper, so the timeout always runs on the main thread, whichever
        // thread calls start.
        super(Looper.getMainLooper());
    }

    public void setCallback(TimeoutCallback callback) {
        this.callback = callback;
    }

    public void start(long delayMillis) {
        // A null token removes every pending callback and message on this handler, so only the
        // latest start can fire.
        removeCallbacksAndMessages(null);
        postDelayed(() -> {
            // The callback is read when the timer fires, so one set after start is used, and a
            // null callback skips the timeout.
            if (callback != null) {
                callback.onTimeout();
            }
        }, delayMillis);
    }
}

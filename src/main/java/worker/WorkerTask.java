/*
 * run only calls execute, so subclasses put their work in execute and are posted as plain
 * Runnables.
 */
package worker;

/**
 * A task for WorkerHandler; tag is its log tag.
 */
public abstract class WorkerTask implements Runnable {

    protected final String tag = "BUDS_CONTROLLER_" + getClass().getSimpleName();

    public abstract void execute();

    @Override
    public void run() {
        execute();
    }
}

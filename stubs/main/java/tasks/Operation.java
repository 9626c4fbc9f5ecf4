/*
 * Stand-in for Google Play services' task (not served): a result that arrives
 * once.
 */
package tasks;

public class Operation<T> {
    private boolean complete;
    private T result;

    public synchronized boolean isComplete() {
        return complete;
    }

    /**
     * Gives null before completion here; Play services' Task throws IllegalStateException instead.
     */
    public synchronized T getResult() {
        return result;
    }

    synchronized void complete(T value) {
        result = value;
        complete = true;
    }
}

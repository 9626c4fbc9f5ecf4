/*
 * Stand-in for Google Play services' task completion source (not served).
 */
package tasks;

public class OperationCompletion<T> {
    private final Operation<T> operation = new Operation<>();

    /**
     * A second call overwrites the result here; Play services' source throws
     * IllegalStateException.
     */
    public void setResult(T result) {
        operation.complete(result);
    }

    public Operation<T> getOperation() {
        return operation;
    }
}

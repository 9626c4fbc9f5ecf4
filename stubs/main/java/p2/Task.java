/*
 * Stand-in for Google Play services' task (not served): a finished task whose success listeners
 * run on the main looper, as Play services runs them.
 */
package p2;

import android.os.Handler;
import android.os.Looper;

public class Task<T> {

    private final boolean successful;
    private final T result;

    public Task(boolean successful, T result) {
        this.successful = successful;
        this.result = result;
    }

    /**
     * Adds a success listener; a failed task never calls it.
     */
    public Task<T> c(c_2<T> listener) {
        if (successful) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onSuccess(result));
        }
        return this;
    }
}

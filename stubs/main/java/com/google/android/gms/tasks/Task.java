/*
 * Stand-in for Google Play services' task (the served library needs the Play services app on the
 * device): a finished task whose success listeners run on the main looper, as Play services runs
 * them.
 */
package com.google.android.gms.tasks;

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
    public Task<T> addOnSuccessListener(OnSuccessListener<T> listener) {
        if (successful) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onSuccess(result));
        }
        return this;
    }
}

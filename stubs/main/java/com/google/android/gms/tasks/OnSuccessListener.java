/*
 * Stand-in for Google Play services' task success listener (the served library needs the Play
 * services app on the device): the name the app's code uses, with only what it calls.
 */
package com.google.android.gms.tasks;

public interface OnSuccessListener<T> {
    void onSuccess(T result);
}

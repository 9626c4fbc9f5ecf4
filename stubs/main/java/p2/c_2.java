/*
 * Stand-in for Google Play services' task success listener (not served): the name the app's code
 * uses, with only what it calls.
 */
package p2;

public interface c_2<T> {
    void onSuccess(T result);
}

/*
 * Callback that exposes its context and takes a result through resumeWith.
 */
package app.coroutines;

public interface Continuation<T>{
    public CoroutineContext getContext();

    public void resumeWith(Object result);
}

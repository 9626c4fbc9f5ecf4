/*
 * Context with no elements, shared through the single INSTANCE. fold returns the initial value
 * untouched, get always yields null, minusKey returns this same context, and every instance hashes
 * to 0.
 */
package app.coroutines;

import app.function.BinaryFunction;

import java.io.Serializable;

public final class EmptyCoroutineContext implements Serializable, CoroutineContext {
    public static final EmptyCoroutineContext INSTANCE = new EmptyCoroutineContext();

    @Override
    public <R> R fold(R initial, BinaryFunction<? super R, ? super Element, ? extends R> operation) {
        return initial;
    }

    @Override
    public <E extends Element> E get(Key<E> key) {
        return null;
    }

    @Override
    public CoroutineContext minusKey(Key<?> key) {
        return this;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public String toString() {
        return "EmptyCoroutineContext";
    }
}

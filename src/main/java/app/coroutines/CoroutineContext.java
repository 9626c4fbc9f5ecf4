/*
 * Keyed set of elements that can be folded, looked up by key, or reduced to a context without one
 * key.
 */
package app.coroutines;

import app.function.BinaryFunction;

/**
 * A set of elements, each under its key.
 */
public interface CoroutineContext {
    <R> R fold(R initial, BinaryFunction<? super R, ? super Element, ? extends R> operation);

    <E extends Element> E get(Key<E> key);

    CoroutineContext minusKey(Key<?> key);

    interface Key<E extends Element> {
    }

    /**
     * Each element is itself a context, so a single element can stand wherever a context is
     * expected.
     */
    interface Element extends CoroutineContext {
    }
}

/*
 * Key that resolves elements through a supplied cast function and remembers the root of its
 * base-key chain, so nested keys all point to the same top key.
 */
package app.coroutines;

import app.function.UnaryFunction;

public abstract class AbstractKey<B extends CoroutineContext.Element, E extends B> implements CoroutineContext.Key<E> {
    public final UnaryFunction<CoroutineContext.Element, E> safeCast;
    public final CoroutineContext.Key<?> topKey;

    public AbstractKey(CoroutineContext.Key<B> baseKey, UnaryFunction<? super CoroutineContext.Element, ? extends E> safeCast) {
        this.safeCast = (UnaryFunction<CoroutineContext.Element, E>) safeCast;
        // When the base key is itself an AbstractKey, its topKey is reused, which flattens a chain
        // of keys down to one root.
        this.topKey =
                baseKey instanceof AbstractKey
                        ? ((AbstractKey) baseKey).topKey
                        : baseKey;
    }

    public final boolean isSubKey(CoroutineContext.Key<?> key) {
        return key == this || topKey == key;
    }

    public final E tryCast(CoroutineContext.Element element) {
        return safeCast.apply(element);
    }
}

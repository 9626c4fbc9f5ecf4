/*
 * Zero-argument producer of an R value, typed as a Function.
 */
package app.function;

import app.base.Function;

public interface Supplier<R> extends Function<R> {
    R get();
}

/*
 * One-argument function mapping a P1 value to an R result.
 */
package app.function;

import app.base.Function;

public interface UnaryFunction<P1, R> extends Function<R> {
    R apply(P1 object);
}

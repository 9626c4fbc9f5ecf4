/*
 * Three-parameter function type over P1, P2 and P3; declares no method.
 */
package app.function;

import app.base.Function;

public interface TernaryFunction<P1, P2, P3, R> extends Function<R> {
}

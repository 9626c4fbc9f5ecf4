/*
 * Function taking two arguments, of types P1 and P2, and returning R.
 */
package app.function;

import app.base.Function;

public interface BinaryFunction<P1, P2, R> extends Function<R> {
    R apply(P1 object, P2 object2);
}

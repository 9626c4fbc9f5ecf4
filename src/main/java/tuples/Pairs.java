/*
 * A factory for ValuePair, whose constructor is package-private; code outside this package creates
 * pairs through of.
 */
package tuples;

public class Pairs {

    public static <A, B> ValuePair<A, B> of(A first, B second) {
        return new ValuePair<>(first, second);
    }
}

/*
 * An immutable holder for two values that does not override equals or hashCode, so two pairs
 * compare by identity.
 */
package tuples;

public final class ValuePair<A, B> {
    private final A first;
    private final B second;

    ValuePair(A first, B second) {
        this.first = first;
        this.second = second;
    }

    public A first() {
        return first;
    }

    public B second() {
        return second;
    }
}

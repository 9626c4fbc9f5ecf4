/*
 * Combines two iterables into a list of pairs, one per position.
 */
package collections;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import tuples.Pairs;
import tuples.ValuePair;

public class IterableUtils {

    /**
     * Pairs of the elements at the same place, as many as the shorter one has.
     */
    public static <A, B> List<ValuePair<A, B>> zip(Iterable<A> first, Iterable<B> second) {
        List<ValuePair<A, B>> pairs = new ArrayList<>();
        Iterator<B> others = second.iterator();
        // The second iterator moves on once for each element of the first, so [a, b, c] with [1,
        // 2] gives (a, 1), (b, 2).
        for (A element : first) {
            if (!others.hasNext()) {
                break;
            }
            pairs.add(Pairs.of(element, others.next()));
        }
        return pairs;
    }
}

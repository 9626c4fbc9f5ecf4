/*
 * Computes a hash map's starting capacity from an expected element count.
 */
package collections;

public class CapacityUtils {

    /**
     * A hash map's capacity that holds the count without growing.
     */
    public static int capacityFor(int expectedSize) {
        // For 12 this gives 12 / 0.75 + 1 = 17; counts below 3 just add one.
        return expectedSize < 3 ? expectedSize + 1 : (int) (expectedSize / 0.75f + 1.0f);
    }
}

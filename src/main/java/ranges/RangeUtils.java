/*
 * Bounds an int from below: value comes back unless it is under minimum. Example:
 * coerceAtLeast(-3, 0) gives 0.
 */
package ranges;

public class RangeUtils {

    public static int coerceAtLeast(int value, int minimum) {
        return Math.max(value, minimum);
    }
}

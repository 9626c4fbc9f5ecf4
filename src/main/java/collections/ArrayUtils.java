/*
 * Small helpers over arrays.
 */
package collections;

import java.util.Arrays;
import java.util.List;

public class ArrayUtils {

    /**
     * The only element, or null where there are none or several.
     */
    public static <T> T singleOrNull(T[] array) {
        return array.length == 1 ? array[0] : null;
    }

    public static <T> List<T> toList(T[] array) {
        // The list is backed by the array: writes go through to it and its size is fixed.
        return Arrays.asList(array);
    }
}

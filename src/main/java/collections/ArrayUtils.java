package collections;

public class ArrayUtils {

    /**
     * The only element, or null where there are none or several.
     */
    public static <T> T singleOrNull(T[] array) {
        return array.length == 1 ? array[0] : null;
    }
}

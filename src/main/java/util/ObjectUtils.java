package util;

import java.util.Objects;

public class ObjectUtils {

    public static class ObjectsImpl {

        public static boolean equals(Object a, Object b) {
            return Objects.equals(a, b);
        }

        public static int hash(Object... values) {
            return Objects.hash(values);
        }
    }

    public static boolean equals(Object a, Object b) {
        return ObjectsImpl.equals(a, b);
    }

    /**
     * Hashes the elements of the varargs array, not the array's identity.
     */
    public static int hash(Object... values) {
        return ObjectsImpl.hash(values);
    }

    /**
     * Returns the same reference, so the check can be used inline. It throws NullPointerException
     * on null.
     */
    public static <T> T requireNonNull(T obj) {
        Objects.requireNonNull(obj);
        return obj;
    }

    public static <T> T requireNonNull(T obj, String message) {
        Objects.requireNonNull(obj, message);
        return obj;
    }
}

/*
 * Static helpers that delegate equality, hashing and null checks to java.util.Objects, plus
 * ToStringHelper for building text of the form Name{key=value, ...}.
 */
package util;

import java.util.Objects;

public class ObjectUtils {

    public static class ObjectsImpl {

        public static boolean equals(Object a, Object b) {
            return Objects.equals(a, b);
        }

        public static int hash(Object... values) {
            // The varargs array is passed on as Objects.hash's own array, so the result equals
            // Arrays.hashCode of the values.
            return Objects.hash(values);
        }
    }

    public static boolean equal(Object a, Object b) {
        return ObjectsImpl.equals(a, b);
    }

    public static int hash(Object... values) {
        return ObjectsImpl.hash(values);
    }

    public static <T> T requireNonNull(T obj) {
        // Throws NullPointerException on null; otherwise returns the argument so the check can be
        // used inline.
        Objects.requireNonNull(obj);
        return obj;
    }

    public static <T> T requireNonNull(T obj, String message) {
        Objects.requireNonNull(obj, message);
        return obj;
    }

    public static ToStringHelper toStringHelper(Object instance) {
        return new ToStringHelper(instance);
    }

    /**
     * Builds "Name{key=value, ...}" for toString.
     */
    public static final class ToStringHelper {
        private final StringBuilder text;
        /**
         * Suppresses the separator before the first pair.
         */
        private boolean first = true;

        ToStringHelper(Object instance) {
            text = new StringBuilder(instance.getClass().getSimpleName()).append('{');
        }

        public ToStringHelper add(String name, Object value) {
            if (!first) {
                text.append(", ");
            }
            first = false;
            // StringBuilder.append writes a null value as "null", so add("a", 1).add("b", null)
            // gives "Name{a=1, b=null}".
            text.append(name).append('=').append(value);
            return this;
        }

        @Override
        public String toString() {
            // The closing brace is added to a copy, so the builder stays open and more pairs can
            // be added after toString.
            return text.toString() + '}';
        }
    }
}

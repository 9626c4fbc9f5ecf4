/*
 * Runtime checks used by generated code: null parameters and int comparison.
 */
package c5;

public class Intrinsics {

    /**
     * Throws where a non-null parameter is null.
     */
    public static void checkNotNullParameter(Object value, String name) {
        if (value == null) {
            // The parameter's name is put in the message so the failing argument can be
            // identified.
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    public static int compare(int a, int b) {
        return Integer.compare(a, b);
    }
}

package c5;

public class g_2 {

    /**
     * Throws where a non-null parameter is null.
     */
    public static void e(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    public static int f(int a, int b) {
        return Integer.compare(a, b);
    }
}

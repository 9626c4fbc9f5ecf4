/*
 * Stand-in for the Wear OS tile library (not served): the FontStyle, a plain value built by its builder,
 * whose properties and children a test can walk; no wire format.
 */
package app.session;


public class n_2 extends Node {

    n_2(a_2 builder) {
        super("FontStyle", builder);
    }

    public static class a_2 extends Node.Builder<a_2> {
        public a_2 c(g_2.e_2 size) {
            return set("size", size);
        }

        public a_2 b(int color) {
            return set("color", color);
        }

        public a_2 d(int weight) {
            return set("weight", weight);
        }

        public n_2 a() {
            return new n_2(this);
        }
    }
}

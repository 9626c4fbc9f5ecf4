/*
 * Stand-in for the Wear OS tile library (not served): the Row, a plain value built by its builder,
 * whose properties and children a test can walk; no wire format.
 */
package app.session;


public class r_2 extends q_2 {

    r_2(a_2 builder) {
        super("Row", builder);
    }

    public static class a_2 extends Node.Builder<a_2> {
        public a_2 d(g_2 width) {
            return set("width", width);
        }

        public a_2 c(g_2 height) {
            return set("height", height);
        }

        public a_2 a(q_2 child) {
            return add(child);
        }

        public r_2 b() {
            return new r_2(this);
        }
    }
}

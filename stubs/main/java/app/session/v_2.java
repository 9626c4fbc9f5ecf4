/*
 * Stand-in for the Wear OS tile library (not served): the Spannable, a plain value built by its builder,
 * whose properties and children a test can walk; no wire format.
 */
package app.session;


public class v_2 extends q_2 {

    v_2(a_2 builder) {
        super("Spannable", builder);
    }

    public static class a_2 extends Node.Builder<a_2> {
        public a_2 a(u_2 child) {
            return add(child);
        }

        public a_2 d(int multilineAlignment) {
            return set("multilineAlignment", multilineAlignment);
        }

        public a_2 c(int maxLines) {
            return set("maxLines", maxLines);
        }

        public a_2 e(int overflow) {
            return set("overflow", overflow);
        }

        public v_2 b() {
            return new v_2(this);
        }
    }
}

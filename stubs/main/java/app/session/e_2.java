/*
 * Stand-in for the Wear OS tile library (not served): the Color, a plain value built by its builder,
 * whose properties and children a test can walk; no wire format.
 */
package app.session;


public class e_2 extends Node {

    e_2(a_2 builder) {
        super("Color", builder);
    }

    public static class a_2 extends Node.Builder<a_2> {
        public a_2 b(int argb) {
            return set("argb", argb);
        }

        public e_2 a() {
            return new e_2(this);
        }
    }
}

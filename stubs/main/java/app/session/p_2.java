/*
 * Stand-in for the Wear OS tile library (not served): the Layout, a plain value built by its builder,
 * whose properties and children a test can walk; no wire format.
 */
package app.session;


public class p_2 extends Node {

    p_2(a_2 builder) {
        super("Layout", builder);
    }

    public static class a_2 extends Node.Builder<a_2> {
        public a_2 b(q_2 root) {
            return set("root", root);
        }

        public p_2 a() {
            return new p_2(this);
        }
    }
}

/*
 * Stand-in for the Wear OS tile library (not served): the Timeline, a plain value built by its builder,
 * whose properties and children a test can walk; no wire format.
 */
package app.session;


public class t1_2 extends Node {

    t1_2(a_2 builder) {
        super("Timeline", builder);
    }

    public static class a_2 extends Node.Builder<a_2> {
        public a_2 a(u1_2 child) {
            return add(child);
        }

        public t1_2 b() {
            return new t1_2(this);
        }
    }
}

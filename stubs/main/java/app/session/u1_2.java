/*
 * Stand-in for the Wear OS tile library (not served): the TimelineEntry, a plain value built by its builder,
 * whose properties and children a test can walk; no wire format.
 */
package app.session;


public class u1_2 extends Node {

    u1_2(a_2 builder) {
        super("TimelineEntry", builder);
    }

    public static class a_2 extends Node.Builder<a_2> {
        public a_2 b(p_2 layout) {
            return set("layout", layout);
        }

        public u1_2 a() {
            return new u1_2(this);
        }
    }
}

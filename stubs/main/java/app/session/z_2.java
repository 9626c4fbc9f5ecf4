/*
 * Stand-in for the Wear OS tile library (not served): the Corner, a plain value built by its builder,
 * whose properties and children a test can walk; no wire format.
 */
package app.session;


public class z_2 extends Node {

    z_2(a_2 builder) {
        super("Corner", builder);
    }

    public static class a_2 extends Node.Builder<a_2> {
        public a_2 b(g_2 radius) {
            return set("radius", radius);
        }

        public z_2 a() {
            return new z_2(this);
        }
    }
}

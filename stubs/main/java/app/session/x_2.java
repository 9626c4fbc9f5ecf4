/*
 * Stand-in for the Wear OS tile library (not served): the Background, a plain value built by its builder,
 * whose properties and children a test can walk; no wire format.
 */
package app.session;


public class x_2 extends Node {

    x_2(a_2 builder) {
        super("Background", builder);
    }

    public static class a_2 extends Node.Builder<a_2> {
        public a_2 c(z_2 corner) {
            return set("corner", corner);
        }

        public a_2 b(e_2 color) {
            return set("color", color);
        }

        public x_2 a() {
            return new x_2(this);
        }
    }
}

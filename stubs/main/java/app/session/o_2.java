/*
 * Stand-in for the Wear OS tile library (not served): an Image, built by its builder as a plain
 * value whose properties and children a test can walk; no wire format.
 */
package app.session;

public class o_2 extends q_2 {

    o_2(a_2 builder) {
        super("Image", builder);
    }

    public static class a_2 extends Node.Builder<a_2> {
        public a_2 d(String resourceId) {
            return set("resourceId", resourceId);
        }

        public a_2 b(g_2 height) {
            return set("height", height);
        }

        public a_2 e(g_2 width) {
            return set("width", width);
        }

        public o_2 a() {
            return new o_2(this);
        }
    }
}

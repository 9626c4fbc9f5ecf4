/*
 * Stand-in for the Wear OS tile library (not served): an AndroidActivity, built by its builder as a plain
 * value whose properties and children a test can walk; no wire format.
 */
package app.session;

public class b_2 extends Node {

    b_2(a_2 builder) {
        super("AndroidActivity", builder);
    }

    public static class a_2 extends Node.Builder<a_2> {
        public a_2 b(String className) {
            return set("className", className);
        }

        public a_2 c(String packageName) {
            return set("packageName", packageName);
        }

        public b_2 a() {
            return new b_2(this);
        }
    }
}

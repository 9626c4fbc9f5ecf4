/*
 * Stand-in for the Wear OS tile library (not served): the Modifiers, a plain value built by its builder,
 * whose properties and children a test can walk; no wire format.
 */
package app.session;


public class a0_2 extends Node {

    a0_2(a_2 builder) {
        super("Modifiers", builder);
    }

    public static class a_2 extends Node.Builder<a_2> {
        public a_2 c(y_2 clickable) {
            return set("clickable", clickable);
        }

        public a_2 d(b0_2 semantics) {
            return set("semantics", semantics);
        }

        public a_2 b(x_2 background) {
            return set("background", background);
        }

        public a0_2 a() {
            return new a0_2(this);
        }
    }
}

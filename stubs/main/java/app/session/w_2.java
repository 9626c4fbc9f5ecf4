/*
 * Stand-in for the Wear OS tile library (not served): the Text, a plain value built by its builder,
 * whose properties and children a test can walk; no wire format.
 */
package app.session;


public class w_2 extends q_2 {

    w_2(a_2 builder) {
        super("Text", builder);
    }

    public static class a_2 extends Node.Builder<a_2> {
        public a_2 b(n_2 fontStyle) {
            return set("fontStyle", fontStyle);
        }

        public a_2 c(int maxLines) {
            return set("maxLines", maxLines);
        }

        public a_2 e(int multilineAlignment) {
            return set("multilineAlignment", multilineAlignment);
        }

        public a_2 f(String text) {
            return set("text", text);
        }

        public a_2 d(a0_2 modifiers) {
            return set("modifiers", modifiers);
        }

        public w_2 a() {
            return new w_2(this);
        }
    }
}

/*
 * Stand-in for the Wear OS tile library (not served): the SpanText, a plain value built by its builder,
 * whose properties and children a test can walk; no wire format.
 */
package app.session;


public class u_2 extends Node {

    u_2(a_2 builder) {
        super("SpanText", builder);
    }

    public static class a_2 extends Node.Builder<a_2> {
        public a_2 b(n_2 fontStyle) {
            return set("fontStyle", fontStyle);
        }

        public a_2 c(String text) {
            return set("text", text);
        }

        public u_2 a() {
            return new u_2(this);
        }
    }
}

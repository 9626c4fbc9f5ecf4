/*
 * Stand-in for the Wear OS tile library (not served): the Clickable, a plain value built by its builder,
 * whose properties and children a test can walk; no wire format.
 */
package app.session;


public class y_2 extends Node {

    y_2(a_2 builder) {
        super("Clickable", builder);
    }

    public static class a_2 extends Node.Builder<a_2> {
        public a_2 b(String id) {
            return set("id", id);
        }

        public a_2 c(Node onClick) {
            return set("onClick", onClick);
        }

        public y_2 a() {
            return new y_2(this);
        }
    }
}

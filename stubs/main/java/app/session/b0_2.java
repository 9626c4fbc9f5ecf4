/*
 * Stand-in for the Wear OS tile library (not served): the Semantics, a plain value built by its builder,
 * whose properties and children a test can walk; no wire format.
 */
package app.session;


public class b0_2 extends Node {

    b0_2(a_2 builder) {
        super("Semantics", builder);
    }

    public static class a_2 extends Node.Builder<a_2> {
        public a_2 b(String contentDescription) {
            return set("contentDescription", contentDescription);
        }

        public b0_2 a() {
            return new b0_2(this);
        }
    }
}

/*
 * Stand-in for the Wear OS tile library (not served): the LoadAction, a plain value built by its builder,
 * whose properties and children a test can walk; no wire format.
 */
package app.session;


public class d_2 extends Node {

    d_2(a_2 builder) {
        super("LoadAction", builder);
    }

    public static class a_2 extends Node.Builder<a_2> {
        public d_2 a() {
            return new d_2(this);
        }
    }
}

/*
 * Stand-in for the Wear OS tile library (not served): the LaunchAction, a plain value built by its builder,
 * whose properties and children a test can walk; no wire format.
 */
package app.session;


public class c_2 extends Node {

    c_2(a_2 builder) {
        super("LaunchAction", builder);
    }

    public static class a_2 extends Node.Builder<a_2> {
        public a_2 b(b_2 androidActivity) {
            return set("androidActivity", androidActivity);
        }

        public c_2 a() {
            return new c_2(this);
        }
    }
}

/*
 * Stand-in for the Wear OS tile library (not served): the Tile, a plain value built by its builder,
 * whose properties and children a test can walk; no wire format.
 */
package app.session;


public class r0_2 extends Node {

    r0_2(a_2 builder) {
        super("Tile", builder);
    }

    public static class a_2 extends Node.Builder<a_2> {
        public a_2 b(String resourcesVersion) {
            return set("resourcesVersion", resourcesVersion);
        }

        public a_2 c(t1_2 timeline) {
            return set("timeline", timeline);
        }

        public r0_2 a() {
            return new r0_2(this);
        }
    }
}

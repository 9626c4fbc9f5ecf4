/*
 * Stand-in for the Wear OS tile library (not served): the Corner, a plain value built by its builder,
 * whose properties and children a test can walk; no wire format.
 */
package app.session;


public class Corner extends Node {

    Corner(Builder builder) {
        super("Corner", builder);
    }

    public static class Builder extends Node.Builder<Builder> {
        public Builder setRadius(Dimension radius) {
            return set("radius", radius);
        }

        public Corner build() {
            return new Corner(this);
        }
    }
}

/*
 * Stand-in for the Wear OS tile library (not served): the Background, a plain value built by its builder,
 * whose properties and children a test can walk; no wire format.
 */
package app.session;


public class Background extends Node {

    Background(Builder builder) {
        super("Background", builder);
    }

    public static class Builder extends Node.Builder<Builder> {
        public Builder setCorner(Corner corner) {
            return set("corner", corner);
        }

        public Builder setColor(ColorProp color) {
            return set("color", color);
        }

        public Background build() {
            return new Background(this);
        }
    }
}

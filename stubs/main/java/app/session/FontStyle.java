/*
 * Stand-in for the Wear OS tile library (not served): the FontStyle, a plain value built by its builder,
 * whose properties and children a test can walk; no wire format.
 */
package app.session;


public class FontStyle extends Node {

    FontStyle(Builder builder) {
        super("FontStyle", builder);
    }

    public static class Builder extends Node.Builder<Builder> {
        public Builder setSize(Dimension.SpProp size) {
            return set("size", size);
        }

        public Builder setColor(int color) {
            return set("color", color);
        }

        public Builder setWeight(int weight) {
            return set("weight", weight);
        }

        public FontStyle build() {
            return new FontStyle(this);
        }
    }
}

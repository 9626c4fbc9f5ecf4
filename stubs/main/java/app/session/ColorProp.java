/*
 * Stand-in for the Wear OS tile library (not served): the Color, a plain value built by its builder,
 * whose properties and children a test can walk; no wire format.
 */
package app.session;


public class ColorProp extends Node {

    ColorProp(Builder builder) {
        super("Color", builder);
    }

    public static class Builder extends Node.Builder<Builder> {
        public Builder setArgb(int argb) {
            return set("argb", argb);
        }

        public ColorProp build() {
            return new ColorProp(this);
        }
    }
}

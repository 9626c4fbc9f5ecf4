/*
 * Stand-in for the Wear OS tile library (not served): a spacer of a width and a height.
 */
package app.session;

public class Spacer extends LayoutElement {

    Spacer(Builder builder) {
        super("Spacer", builder);
    }

    public static class Builder extends Node.Builder<Builder> {
        public Builder setWidth(Dimension width) {
            return set("width", width);
        }

        public Builder setHeight(Dimension height) {
            return set("height", height);
        }

        public Spacer build() {
            return new Spacer(this);
        }
    }
}

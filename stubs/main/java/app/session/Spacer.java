/*
 * Stand-in for the Wear OS tile library (not served): a spacer of a width and a height.
 */
package app.session;

public class Spacer extends q_2 {

    Spacer(Builder builder) {
        super("Spacer", builder);
    }

    public static class Builder extends Node.Builder<Builder> {
        public Builder setWidth(g_2 width) {
            return set("width", width);
        }

        public Builder setHeight(g_2 height) {
            return set("height", height);
        }

        public Spacer build() {
            return new Spacer(this);
        }
    }
}

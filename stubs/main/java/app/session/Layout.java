/*
 * Stand-in for the Wear OS tile library (not served): the Layout, a plain value built by its builder,
 * whose properties and children a test can walk; no wire format.
 */
package app.session;


public class Layout extends Node {

    Layout(Builder builder) {
        super("Layout", builder);
    }

    public static class Builder extends Node.Builder<Builder> {
        public Builder setRoot(LayoutElement root) {
            return set("root", root);
        }

        public Layout build() {
            return new Layout(this);
        }
    }
}

/*
 * Stand-in for the Wear OS tile library (not served): the Clickable, a plain value built by its builder,
 * whose properties and children a test can walk; no wire format.
 */
package app.session;


public class Clickable extends Node {

    Clickable(Builder builder) {
        super("Clickable", builder);
    }

    public static class Builder extends Node.Builder<Builder> {
        public Builder setId(String id) {
            return set("id", id);
        }

        public Builder setOnClick(Node onClick) {
            return set("onClick", onClick);
        }

        public Clickable build() {
            return new Clickable(this);
        }
    }
}

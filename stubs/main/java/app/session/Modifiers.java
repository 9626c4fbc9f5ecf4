/*
 * Stand-in for the Wear OS tile library (not served): the Modifiers, a plain value built by its builder,
 * whose properties and children a test can walk; no wire format.
 */
package app.session;


public class Modifiers extends Node {

    Modifiers(Builder builder) {
        super("Modifiers", builder);
    }

    public static class Builder extends Node.Builder<Builder> {
        public Builder setClickable(Clickable clickable) {
            return set("clickable", clickable);
        }

        public Builder setSemantics(Semantics semantics) {
            return set("semantics", semantics);
        }

        public Builder setBackground(Background background) {
            return set("background", background);
        }

        public Modifiers build() {
            return new Modifiers(this);
        }
    }
}

/*
 * Stand-in for the Wear OS tile library (not served): the Semantics, a plain value built by its builder,
 * whose properties and children a test can walk; no wire format.
 */
package app.session;


public class Semantics extends Node {

    Semantics(Builder builder) {
        super("Semantics", builder);
    }

    public static class Builder extends Node.Builder<Builder> {
        public Builder setContentDescription(String contentDescription) {
            return set("contentDescription", contentDescription);
        }

        public Semantics build() {
            return new Semantics(this);
        }
    }
}

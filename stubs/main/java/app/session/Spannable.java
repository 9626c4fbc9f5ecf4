/*
 * Stand-in for the Wear OS tile library (not served): the Spannable, a plain value built by its builder,
 * whose properties and children a test can walk; no wire format.
 */
package app.session;


public class Spannable extends LayoutElement {

    Spannable(Builder builder) {
        super("Spannable", builder);
    }

    public static class Builder extends Node.Builder<Builder> {
        public Builder addSpan(SpanText child) {
            return add(child);
        }

        public Builder setMultilineAlignment(int multilineAlignment) {
            return set("multilineAlignment", multilineAlignment);
        }

        public Builder setMaxLines(int maxLines) {
            return set("maxLines", maxLines);
        }

        public Builder setOverflow(int overflow) {
            return set("overflow", overflow);
        }

        public Spannable build() {
            return new Spannable(this);
        }
    }
}

/*
 * Stand-in for the Wear OS tile library (not served): the SpanText, a plain value built by its builder,
 * whose properties and children a test can walk; no wire format.
 */
package app.session;


public class SpanText extends Node {

    SpanText(Builder builder) {
        super("SpanText", builder);
    }

    public static class Builder extends Node.Builder<Builder> {
        public Builder setFontStyle(FontStyle fontStyle) {
            return set("fontStyle", fontStyle);
        }

        public Builder setText(String text) {
            return set("text", text);
        }

        public SpanText build() {
            return new SpanText(this);
        }
    }
}

/*
 * Stand-in for the Wear OS tile library (not served): the Text, a plain value built by its builder,
 * whose properties and children a test can walk; no wire format.
 */
package app.session;


public class Text extends LayoutElement {

    Text(Builder builder) {
        super("Text", builder);
    }

    public static class Builder extends Node.Builder<Builder> {
        public Builder setFontStyle(FontStyle fontStyle) {
            return set("fontStyle", fontStyle);
        }

        public Builder setMaxLines(int maxLines) {
            return set("maxLines", maxLines);
        }

        public Builder setMultilineAlignment(int multilineAlignment) {
            return set("multilineAlignment", multilineAlignment);
        }

        public Builder setText(String text) {
            return set("text", text);
        }

        public Builder setModifiers(Modifiers modifiers) {
            return set("modifiers", modifiers);
        }

        public Text build() {
            return new Text(this);
        }
    }
}

/*
 * Stand-in for the Wear OS tile library (not served): the Column, a plain value built by its builder,
 * whose properties and children a test can walk; no wire format.
 */
package app.session;


public class Column extends LayoutElement {

    Column(Builder builder) {
        super("Column", builder);
    }

    public static class Builder extends Node.Builder<Builder> {
        public Builder setWidth(Dimension width) {
            return set("width", width);
        }

        public Builder setHeight(Dimension height) {
            return set("height", height);
        }

        public Builder setHorizontalAlignment(int horizontalAlignment) {
            return set("horizontalAlignment", horizontalAlignment);
        }

        public Builder setModifiers(Modifiers modifiers) {
            return set("modifiers", modifiers);
        }

        public Builder addContent(LayoutElement child) {
            return add(child);
        }

        public Column build() {
            return new Column(this);
        }
    }
}

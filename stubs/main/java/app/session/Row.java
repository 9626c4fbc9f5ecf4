/*
 * Stand-in for the Wear OS tile library (not served): the Row, a plain value built by its builder,
 * whose properties and children a test can walk; no wire format.
 */
package app.session;


public class Row extends LayoutElement {

    Row(Builder builder) {
        super("Row", builder);
    }

    public static class Builder extends Node.Builder<Builder> {
        public Builder setWidth(Dimension width) {
            return set("width", width);
        }

        public Builder setHeight(Dimension height) {
            return set("height", height);
        }

        public Builder addContent(LayoutElement child) {
            return add(child);
        }

        public Row build() {
            return new Row(this);
        }
    }
}

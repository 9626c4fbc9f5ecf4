/*
 * Stand-in for the Wear OS tile library (not served): an Image, built by its builder as a plain
 * value whose properties and children a test can walk; no wire format.
 */
package app.session;

public class Image extends LayoutElement {

    Image(Builder builder) {
        super("Image", builder);
    }

    public static class Builder extends Node.Builder<Builder> {
        public Builder setResourceId(String resourceId) {
            return set("resourceId", resourceId);
        }

        public Builder setHeight(Dimension height) {
            return set("height", height);
        }

        public Builder setWidth(Dimension width) {
            return set("width", width);
        }

        public Image build() {
            return new Image(this);
        }
    }
}

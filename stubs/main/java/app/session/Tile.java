/*
 * Stand-in for the Wear OS tile library (not served): the Tile, a plain value built by its builder,
 * whose properties and children a test can walk; no wire format.
 */
package app.session;


public class Tile extends Node {

    Tile(Builder builder) {
        super("Tile", builder);
    }

    public static class Builder extends Node.Builder<Builder> {
        public Builder setResourcesVersion(String resourcesVersion) {
            return set("resourcesVersion", resourcesVersion);
        }

        public Builder setTimeline(Timeline timeline) {
            return set("timeline", timeline);
        }

        public Tile build() {
            return new Tile(this);
        }
    }
}

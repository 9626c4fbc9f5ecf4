/*
 * Stand-in for the Wear OS tile library (not served): the tile's resources, a version and the
 * images by id.
 */
package app.session;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class Resources {

    private final String version;
    private final Map<String, Object> images;

    Resources(Builder builder) {
        version = builder.version;
        images = Collections.unmodifiableMap(new LinkedHashMap<>(builder.images));
    }

    public String getVersion() {
        return version;
    }

    public Map<String, Object> getImages() {
        return images;
    }

    public static class Builder {
        private String version;
        private final Map<String, Object> images = new LinkedHashMap<>();

        public Builder setVersion(String version) {
            this.version = version;
            return this;
        }

        /**
         * Takes any object as the image, where the tile library's builder accepts only an
         * ImageResource.
         */
        public Builder addIdToImageMapping(String id, Object image) {
            images.put(id, image);
            return this;
        }

        public Resources build() {
            return new Resources(this);
        }
    }
}

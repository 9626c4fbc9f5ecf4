/*
 * Stand-in for the Wear OS tile library (not served): the tile's resources, a version and the
 * images by id.
 */
package app.session;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class h0_2 {

    private final String version;
    private final Map<String, Object> images;

    h0_2(a_2 builder) {
        version = builder.version;
        images = Collections.unmodifiableMap(new LinkedHashMap<>(builder.images));
    }

    public String getVersion() {
        return version;
    }

    public Map<String, Object> getImages() {
        return images;
    }

    public static class a_2 {
        private String version;
        private final Map<String, Object> images = new LinkedHashMap<>();

        public a_2 c(String version) {
            this.version = version;
            return this;
        }

        public a_2 a(String id, Object image) {
            images.put(id, image);
            return this;
        }

        public h0_2 b() {
            return new h0_2(this);
        }
    }
}

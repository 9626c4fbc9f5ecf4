/*
 * Stand-in for the watch face complication data-source library (the served one needs watch face
 * libraries that are not served): the names the app calls, with only the members it calls; plain
 * values that a test can read.
 */
package androidx.wear.watchface.complications.data;

import android.graphics.drawable.Icon;

/**
 * A monochromatic complication image.
 */
public class MonochromaticImage {
    private final Icon image;

    MonochromaticImage(Icon image) {
        this.image = image;
    }

    public Icon getImage() {
        return image;
    }

    public static class Builder {
        private final Icon image;

        public Builder(Icon image) {
            this.image = image;
        }

        public MonochromaticImage build() {
            return new MonochromaticImage(image);
        }
    }
}

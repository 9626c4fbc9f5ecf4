/*
 * Stand-in for the watch face complication data-source library (not served): the names the app
 * calls, with only the members it calls; plain values that a test can read.
 */
package r1;

import android.graphics.drawable.Icon;

/**
 * A monochromatic complication image.
 */
public class i_2 {
    private final Icon image;

    i_2(Icon image) {
        this.image = image;
    }

    public Icon getImage() {
        return image;
    }

    public static class a_2 {
        private final Icon image;

        public a_2(Icon image) {
            this.image = image;
        }

        public i_2 a() {
            return new i_2(image);
        }
    }
}

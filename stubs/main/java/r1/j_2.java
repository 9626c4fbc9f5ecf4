/*
 * Stand-in for the watch face complication data-source library (not served): the names the app
 * calls, with only the members it calls; plain values that a test can read.
 */
package r1;

import android.app.PendingIntent;

/**
 * Monochromatic image data.
 */
public class j_2 extends a_2 {

    j_2(m_2 contentDescription, i_2 image, PendingIntent tapAction) {
        super(c_2.MONOCHROMATIC_IMAGE, contentDescription, image, tapAction);
    }

    public static class a_2 {
        private final i_2 image;
        private final m_2 contentDescription;
        private PendingIntent tapAction;

        public a_2(i_2 image, m_2 contentDescription) {
            this.image = image;
            this.contentDescription = contentDescription;
        }

        public a_2 b(PendingIntent tapAction) {
            this.tapAction = tapAction;
            return this;
        }

        public j_2 a() {
            return new j_2(contentDescription, image, tapAction);
        }
    }
}

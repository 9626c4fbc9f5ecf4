/*
 * Stand-in for the watch face complication data-source library (not served): the names the app
 * calls, with only the members it calls; plain values that a test can read.
 */
package r1;

import android.app.PendingIntent;

/**
 * Long text data.
 */
public class h_2 extends a_2 {

    h_2(m_2 text, i_2 image, PendingIntent tapAction) {
        super(c_2.LONG_TEXT, text, image, tapAction);
    }

    public static class a_2 {
        private final m_2 text;
        private i_2 image;
        private PendingIntent tapAction;

        public a_2(m_2 text, m_2 contentDescription) {
            this.text = text;
        }

        public a_2 b(i_2 image) {
            this.image = image;
            return this;
        }

        public a_2 c(PendingIntent tapAction) {
            this.tapAction = tapAction;
            return this;
        }

        public h_2 a() {
            return new h_2(text, image, tapAction);
        }
    }
}

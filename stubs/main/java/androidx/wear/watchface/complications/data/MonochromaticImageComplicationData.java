/*
 * Stand-in for the watch face complication data-source library (the served one needs watch face
 * libraries that are not served): the names the app calls, with only the members it calls; plain
 * values that a test can read.
 */
package androidx.wear.watchface.complications.data;

import android.app.PendingIntent;

/**
 * Monochromatic image data.
 */
public class MonochromaticImageComplicationData extends ComplicationData {

    MonochromaticImageComplicationData(PlainComplicationText contentDescription, MonochromaticImage image, PendingIntent tapAction) {
        // Here the content description becomes the base text, so getText returns it; the library
        // keeps no text for image data.
        super(ComplicationType.MONOCHROMATIC_IMAGE, contentDescription, image, tapAction);
    }

    public static class Builder {
        private final MonochromaticImage image;
        private final PlainComplicationText contentDescription;
        private PendingIntent tapAction;

        public Builder(MonochromaticImage image, PlainComplicationText contentDescription) {
            this.image = image;
            this.contentDescription = contentDescription;
        }

        public Builder setTapAction(PendingIntent tapAction) {
            this.tapAction = tapAction;
            return this;
        }

        public MonochromaticImageComplicationData build() {
            return new MonochromaticImageComplicationData(contentDescription, image, tapAction);
        }
    }
}

/*
 * Stand-in for the watch face complication data-source library (the served one needs watch face
 * libraries that are not served): the names the app calls, with only the members it calls; plain
 * values that a test can read.
 */
package androidx.wear.watchface.complications.data;

import android.app.PendingIntent;

/**
 * Short text data.
 */
public class ShortTextComplicationData extends ComplicationData {

    ShortTextComplicationData(PlainComplicationText text, MonochromaticImage image, PendingIntent tapAction) {
        super(ComplicationType.SHORT_TEXT, text, image, tapAction);
    }

    public static class Builder {
        private final PlainComplicationText text;
        private MonochromaticImage image;
        private PendingIntent tapAction;

        /**
         * The content description is ignored here, unlike in the library's builder, which keeps it
         * with the data.
         */
        public Builder(PlainComplicationText text, PlainComplicationText contentDescription) {
            this.text = text;
        }

        public Builder setMonochromaticImage(MonochromaticImage image) {
            this.image = image;
            return this;
        }

        public Builder setTapAction(PendingIntent tapAction) {
            this.tapAction = tapAction;
            return this;
        }

        public ShortTextComplicationData build() {
            return new ShortTextComplicationData(text, image, tapAction);
        }
    }
}

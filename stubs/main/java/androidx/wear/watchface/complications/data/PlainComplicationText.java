/*
 * Stand-in for the watch face complication data-source library (the served one needs watch face
 * libraries that are not served): the names the app calls, with only the members it calls; plain
 * values that a test can read.
 */
package androidx.wear.watchface.complications.data;

/**
 * A complication text.
 */
public class PlainComplicationText {
    private final String text;

    PlainComplicationText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public static class Builder {
        private final String text;

        public Builder(String text) {
            this.text = text;
        }

        public PlainComplicationText build() {
            return new PlainComplicationText(text);
        }
    }
}

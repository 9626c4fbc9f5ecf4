/*
 * Stand-in for the watch face complication data-source library (the served one needs watch face
 * libraries that are not served): the names the app calls, with only the members it calls; plain
 * values that a test can read.
 */
package androidx.wear.watchface.complications.data;

import android.app.PendingIntent;

/**
 * Complication data: its type, text, icon and tap action.
 */
public class ComplicationData {
    private final ComplicationType type;
    private final PlainComplicationText text;
    private final MonochromaticImage icon;
    private final PendingIntent tapAction;

    ComplicationData(ComplicationType type, PlainComplicationText text, MonochromaticImage icon, PendingIntent tapAction) {
        this.type = type;
        this.text = text;
        this.icon = icon;
        this.tapAction = tapAction;
    }

    public ComplicationType getType() {
        return type;
    }

    /**
     * The library's base class has no getText or getIcon; there, only subtypes expose text or
     * images.
     */
    public PlainComplicationText getText() {
        return text;
    }

    public MonochromaticImage getIcon() {
        return icon;
    }

    public PendingIntent getTapAction() {
        return tapAction;
    }
}

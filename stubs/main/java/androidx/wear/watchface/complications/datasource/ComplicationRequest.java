/*
 * Stand-in for the watch face complication data-source library (the served one needs watch face
 * libraries that are not served): the names the app calls, with only the members it calls; plain
 * values that a test can read.
 */
package androidx.wear.watchface.complications.datasource;

import androidx.wear.watchface.complications.data.ComplicationType;

/**
 * A complication request: the type the watch face asks for.
 */
public class ComplicationRequest {
    private final ComplicationType type;

    /**
     * Holds only the type; the library's request also carries an id.
     */
    public ComplicationRequest(ComplicationType type) {
        this.type = type;
    }

    public ComplicationType getComplicationType() {
        return type;
    }
}

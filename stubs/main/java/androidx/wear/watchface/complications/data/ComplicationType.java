/*
 * Stand-in for the watch face complication data-source library (the served one needs watch face
 * libraries that are not served): the names the app calls, with only the members it calls; plain
 * values that a test can read.
 */
package androidx.wear.watchface.complications.data;

/**
 * A complication type.
 */
public enum ComplicationType {
    /**
     * Only four of the library's types.
     */
    MONOCHROMATIC_IMAGE,
    SHORT_TEXT,
    LONG_TEXT,
    RANGED_VALUE
}

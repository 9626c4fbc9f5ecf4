/*
 * Stand-in for the watch face complication data-source library (not served): the names the app
 * calls, with only the members it calls; plain values that a test can read.
 */
package r1;

/**
 * A complication type.
 */
public enum c_2 {
    MONOCHROMATIC_IMAGE,
    SHORT_TEXT,
    LONG_TEXT,
    RANGED_VALUE
}

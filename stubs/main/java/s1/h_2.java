/*
 * Stand-in for the watch face complication data-source library (not served): the names the app
 * calls, with only the members it calls; plain values that a test can read.
 */
package s1;

import r1.c_2;

/**
 * A complication request: the type the watch face asks for.
 */
public class h_2 {
    private final c_2 type;

    public h_2(c_2 type) {
        this.type = type;
    }

    public c_2 a() {
        return type;
    }
}

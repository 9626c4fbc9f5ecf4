/*
 * Stand-in for the obfuscated protobuf-lite runtime of the tile library (not served; the served
 * runtime cannot run these messages, whose schema strings are empty): a message that cannot
 * be read.
 */
package p1;

import java.io.IOException;

public class c0_2 extends IOException {
    public c0_2(String message) {
        super(message);
    }
}

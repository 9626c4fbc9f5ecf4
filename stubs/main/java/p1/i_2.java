/*
 * Stand-in for the obfuscated protobuf-lite runtime of the tile library (not served; the served
 * runtime cannot run these messages, whose schema strings are empty): immutable bytes.
 */
package p1;

import java.util.Arrays;

public final class i_2 {
    public static final i_2 e = new i_2(new byte[0]);

    private final byte[] bytes;

    public i_2(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    public byte[] toByteArray() {
        return bytes.clone();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof i_2 && Arrays.equals(bytes, ((i_2) other).bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }
}

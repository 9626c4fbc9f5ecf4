package app.bytes;

public class ByteUtils
{

    /**
     * Low byte first: 0x1234 gives {0x34, 0x12}. Bits above 16 are dropped.
     */
    public static byte[] shortToBytes(int s) {
        byte b0 = (byte) (s & 0xFF);
        byte b1 = (byte) ((s >> 8) & 0xFF);
        return new byte[]{ b0, b1 };
    }

    /**
     * Formats a byte to HEX string.
     */
    public static String toHex(byte b) {
        return String.format("%02X", b);
    }

    /**
     * Formats a bytes as HEX string.
     */
    public static String toHexDump(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        // Arrays over 40 bytes show only the first and last 20, with ".. .. .." between. For
        // example, 50 bytes print indexes 0–19, then 30–49.
        int bytesToDump = 20;

        if (bytes.length > 40) {
            for (int i = 0; i < bytesToDump; i++) {
                sb.append(String.format("%02X ", bytes[i]));
            }
            sb.append(".. .. .. ");
            for (int i = bytes.length - bytesToDump; i < bytes.length; i++) {
                sb.append(String.format("%02X ", bytes[i]));
            }
        } else {
            for (byte b: bytes) {
                sb.append(String.format("%02X ", b));
            }
        }

        return sb.toString();
    }

    /**
     * Unsigned representation of byte as an integer. Use to avoid negative values.
     */
    public static int unsignedValue(byte b) {
        return b & 0xFF;
    }

    /**
     * Mask bit at specified position, allowing us to read individual bits.
     */
    public static int maskBit(byte b, int position) {
        // Returns the bit's weight, not 0 or 1: bit 3 set gives 8.
        return b & (1 << position);
    }

    public static byte highNibble(byte b) {
        // Masking before the shift keeps sign bits out, so 0xA5 gives 0x0A.
        return (byte) ((b & 0xF0) >> 4);
    }

    public static byte lowNibble(byte b) {
        return (byte) (b & 0x0F);
    }

}

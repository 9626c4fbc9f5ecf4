/*
 * Radix checks and digit lookup for number parsing.
 */
package i5;

public class CharJVM {

    /**
     * Throws where the radix is outside 2 to 36.
     */
    public static int checkRadix(int radix) {
        if (radix < Character.MIN_RADIX || radix > Character.MAX_RADIX) {
            throw new IllegalArgumentException("radix " + radix + " was not in valid range 2..36");
        }
        return radix;
    }

    /**
     * The digit's value in the radix, or -1.
     */
    public static int digitOf(char c, int radix) {
        // Character.digit accepts letters in radices above 10, so 'b' is 11 in radix 16 but -1 in
        // radix 10.
        return Character.digit(c, radix);
    }
}

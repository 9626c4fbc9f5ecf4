/*
 * Parses text into a Long without throwing on bad input. The one-argument form checks for null and
 * uses radix 10; the two-argument form does the work. Digits are folded into a negative
 * accumulator, which is checked against a limit before each multiply and subtract. The result is
 * negated at the end unless a minus sign was read.
 */
package i5;

public class StringNumberConversions extends StringNumberConversionsJVM {
    public static final Long toLongOrNull(String str) {
        c5.Intrinsics.checkNotNullParameter(str, "<this>");
        return toLongOrNull(str, 10);
    }

    /**
     * Returns null for empty input, a lone sign, any non-digit or overflow, instead of throwing.
     */
    public static final Long toLongOrNull(String str, int radix) {
        boolean negative;
        int currentLength;
        long nextLimit;
        int index = 0;
        c5.Intrinsics.checkNotNullParameter(str, "<this>");
        CharJVM.checkRadix(radix);
        int length = str.length();
        if (length == 0) {
            return null;
        }
        char firstChar = str.charAt(0);
        int compared = c5.Intrinsics.compare(firstChar, 48);
        // The value is accumulated as a negative number so that Long.MIN_VALUE can be parsed
        long limit = -Long.MAX_VALUE;
        // Characters below '0' can only be a valid sign here; a lone sign is rejected.
        if (compared < 0) {
            if (length == 1) {
                return null;
            }
            if (firstChar != '-') {
                if (firstChar != '+') {
                    return null;
                }
                negative = false;
                index = 1;
            } else {
                // Only a negative number may reach Long.MIN_VALUE; positive input stops at
                // -Long.MAX_VALUE.
                limit = Long.MIN_VALUE;
                negative = true;
                index = 1;
            }
        } else {
            // A first character at or above '0' is not skipped; the loop reads it as a digit and
            // returns null if it is not one.
            negative = false;
        }
        long result = 0;
        // A coarse bound checked first; once crossed, the exact bound limit / radix is computed
        // once and used from then on.
        long limitBeforeMultiply = -256204778801521550L;
        while (index < length) {
            int digit = CharJVM.digitOf(str.charAt(index), radix);
            if (digit >= 0) {
                if (result < limitBeforeMultiply) {
                    if (limitBeforeMultiply == -256204778801521550L) {
                        long radixLimit = limit / radix;
                        if (result < radixLimit) {
                            // A result below limit / radix would pass limit once multiplied by the
                            // radix, so the number cannot fit.
                            return null;
                        }
                        currentLength = length;
                        nextLimit = radixLimit;
                    } else {
                        // The exact bound is already in use here, so being below it means the
                        // multiply would overflow.
                        return null;
                    }
                } else {
                    currentLength = length;
                    nextLimit = limitBeforeMultiply;
                }
                long multiplied = result * radix;
                long digitValue = digit;
                // Rejects a step that would pass limit. In radix 10, "9223372036854775808" gives
                // null but "-9223372036854775808" parses.
                if (multiplied < limit + digitValue) {
                    return null;
                }
                // Digits are subtracted, so "-12" runs 0, -1, -12 and is returned as it is, while
                // "12" also ends at -12 and is negated to 12.
                result = multiplied - digitValue;
                index++;
                limitBeforeMultiply = nextLimit;
                length = currentLength;
            } else {
                // Any non-digit, including a sign after the first position, gives null.
                return null;
            }
        }
        // The result was built as a negative, so it is negated unless a minus sign was read.
        return negative ? Long.valueOf(result) : Long.valueOf(-result);
    }
}

/*
 * Prefix and region matching on strings, each choosing between the case-sensitive and
 * case-insensitive forms of String.regionMatches. startsWithDefault works out ignoreCase from its
 * bit mask and passes it to startsWith. startsWith uses String.startsWith when case matters;
 * otherwise it calls regionMatches over the prefix's full length from offset 0 of both strings.
 */
package i5;

public class StringsJVM extends StringNumberConversions {
    public static final boolean regionMatches(String str, int offset, String other, int otherOffset, int count, boolean ignoreCase) {
        c5.Intrinsics.checkNotNullParameter(str, "<this>");
        c5.Intrinsics.checkNotNullParameter(other, "other");
        // Compares count characters. String.regionMatches gives false when a region runs past
        // either string.
        return !ignoreCase ? str.regionMatches(offset, other, otherOffset, count) : str.regionMatches(ignoreCase, offset, other, otherOffset, count);
    }

    public static boolean startsWithDefault(String str, String prefix, boolean ignoreCase, int mask, Object unused) {
        boolean effectiveIgnoreCase;
        // When bit 2 of mask is set, the passed ignoreCase is dropped and false is used.
        if ((mask & 2) != 0) {
            effectiveIgnoreCase = false;
        } else {
            effectiveIgnoreCase = ignoreCase;
        }
        return startsWith(str, prefix, effectiveIgnoreCase);
    }

    /**
     * Example: startsWith("Buds", "bu", true) compares 2 characters from index 0 ignoring case and
     * returns true, while ignoreCase false returns false. A prefix longer than str returns false
     * in both modes.
     */
    public static final boolean startsWith(String str, String prefix, boolean ignoreCase) {
        c5.Intrinsics.checkNotNullParameter(str, "<this>");
        c5.Intrinsics.checkNotNullParameter(prefix, "prefix");
        if (!ignoreCase) {
            return str.startsWith(prefix);
        }
        return regionMatches(str, 0, prefix, 0, prefix.length(), ignoreCase);
    }
}

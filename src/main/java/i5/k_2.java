package i5;

public class k_2 extends j_2 {
    public static final boolean c(String str, int offset, String other, int otherOffset, int count, boolean ignoreCase) {
        c5.g_2.e(str, "<this>");
        c5.g_2.e(other, "other");
        // Compares count characters. String.regionMatches gives false when a region runs past
        // either string.
        return !ignoreCase ? str.regionMatches(offset, other, otherOffset, count) : str.regionMatches(ignoreCase, offset, other, otherOffset, count);
    }

    public static boolean e(String str, String prefix, boolean ignoreCase, int mask, Object unused) {
        boolean effectiveIgnoreCase;
        // When bit 2 of mask is set, the passed ignoreCase is dropped and false is used.
        if ((mask & 2) != 0) {
            effectiveIgnoreCase = false;
        } else {
            effectiveIgnoreCase = ignoreCase;
        }
        return d(str, prefix, effectiveIgnoreCase);
    }

    public static final boolean d(String str, String prefix, boolean ignoreCase) {
        c5.g_2.e(str, "<this>");
        c5.g_2.e(prefix, "prefix");
        if (!ignoreCase) {
            return str.startsWith(prefix);
        }
        return c(str, 0, prefix, 0, prefix.length(), ignoreCase);
    }
}

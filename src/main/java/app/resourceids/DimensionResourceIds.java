/*
 * Fixed dimension resource ids, held as compile-time integer constants for resource lookups.
 */
package app.resourceids;

public final class DimensionResourceIds {
    public static final int firstDimenId         = 2131165324;
    public static final int secondDimenId        = 2131165325;
    public static final int thirdDimenId         = 2131165326;
    public static final int fourthDimenId        = 2131165482;
}

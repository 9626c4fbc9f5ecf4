/*
 * A single fixed resource id, held as a compile-time integer constant.
 */
package app.resourceids;

public final class IntegerResourceIds {
    public static final int resourceId = 2130969058;
}

/*
 * Holds one integer resource id, set in a static initializer and read as a constant.
 */
package app.res;

public final class ResourceIds {
    public static final int resId;

    static {
        resId = 2131820999;
    }
}

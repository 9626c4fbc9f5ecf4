/*
 * Exposes one integer resource identifier, fixed once by the static initializer.
 */
package app.ids;

public final class ResourceIds {
    public static final int resId;

    static {
        resId = 2131362166;
    }
}

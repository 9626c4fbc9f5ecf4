/*
 * Holds one fixed integer resource id, assigned once when the class loads.
 */
package gms.common;

public final class CommonResources {
    public static final int stringResId;

    static {
        stringResId = 2131755075;
    }
}

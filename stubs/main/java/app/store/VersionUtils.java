/*
 * Stand-in for Google Play services' platform version checks (not served).
 */
package app.store;

import android.os.Build;

public class VersionUtils {
    public static boolean isAtLeastKitKat() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
    }

    public static boolean isAtLeastO() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }
}

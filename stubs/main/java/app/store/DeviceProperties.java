/*
 * Stand-in for Google Play services' device properties (not served).
 */
package app.store;

import android.content.Context;
import android.content.pm.PackageManager;

public class DeviceProperties {

    /**
     * Watches without the store need the companion's update page.
     */
    public static boolean needsFallbackIntent(Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_WATCH)
                && !isPackageInstalled(context, "com.android.vending");
    }

    private static boolean isPackageInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}

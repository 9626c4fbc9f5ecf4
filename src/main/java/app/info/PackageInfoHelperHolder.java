/*
 * Lazily creates one shared PackageInfoHelper, built from the first caller's application context
 * when it is non-null, else from that context itself.
 */
package app.info;

import android.content.Context;

public class PackageInfoHelperHolder {
    public static PackageInfoHelperHolder instance = new PackageInfoHelperHolder();
    public PackageInfoHelper helper = null;

    public static PackageInfoHelper getHelper(Context context) {
        return instance.getOrCreateHelper(context);
    }

    /**
     * Synchronized so concurrent first calls create a single helper; contexts passed on later
     * calls are ignored.
     */
    public final synchronized PackageInfoHelper getOrCreateHelper(Context context) {
        if (this.helper == null) {
            this.helper = new PackageInfoHelper(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return this.helper;
    }
}

/*
 * Subclass of ServicesUtil that re-exposes its version constant and its resource lookup as static
 * members of its own.
 */
package gms.common;

import android.content.Context;
import android.content.res.Resources;

public final class LegacyApiAvailability extends ServicesUtil {
    @Deprecated
    public static final int playServicesVersion = ServicesUtil.SERVICES_VERSION;

    public static Resources getResources(Context context) {
        return ServicesUtil.getResources(context);
    }
}

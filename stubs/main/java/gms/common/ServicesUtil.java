/*
 * Stand-in for Google Play services' availability checks (not served): the
 * services package is looked up in the package manager.
 */
package gms.common;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;

public class ServicesUtil {

    public static final String PACKAGE = "com.google.android.gms";
    public static final int SERVICES_VERSION = 12451000;

    /**
     * 0 when the services are installed in the version or later, 1 when missing, 2 when older,
     * 3 when disabled.
     */
    public static int checkAvailability(Context context, int minimumVersion) {
        // No signature check, so code 9 never comes from here, unlike Play services, which reports
        // a wrongly signed services package as invalid.
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(PACKAGE, 0);
            if (!isPackageEnabled(context, PACKAGE)) {
                return 3;
            }
            return info.getLongVersionCode() < minimumVersion ? 2 : 0;
        } catch (PackageManager.NameNotFoundException e) {
            return 1;
        }
    }

    public static boolean isPackageEnabled(Context context, String packageName) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(packageName, 0);
            return info.enabled;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isServiceUpdating(Context context, int code) {
        // Only code 18 counts; Play services also treats code 1 as updating while the services
        // package is being installed.
        return code == 18;
    }

    public static boolean isUserRecoverableError(int code) {
        return code == 1 || code == 2 || code == 3 || code == 9;
    }

    public static String getErrorString(int code) {
        switch (code) {
            case 0:
                return "SUCCESS";
            case 1:
                return "SERVICE_MISSING";
            case 2:
                return "SERVICE_VERSION_UPDATE_REQUIRED";
            case 3:
                return "SERVICE_DISABLED";
            default:
                return "UNKNOWN_ERROR_CODE(" + code + ")";
        }
    }

    public static Resources getResources(Context context) {
        try {
            return context.getPackageManager().getResourcesForApplication(PACKAGE);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * Test keys are accepted on debuggable builds of the app only.
     */
    public static boolean acceptsTestKeys(Context context) {
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}

/*
 * Checks whether the services package is usable and turns a failure code into a user-facing
 * string, notification, or resolution intent. Raw codes come from ServicesUtil.
 * showErrorNotification asks getErrorPendingIntent for a content intent, which goes through
 * getPendingIntent to getErrorResolutionIntent. That last method chooses the target from the code,
 * and a null intent there yields a null PendingIntent all the way up.
 */
package gms.common;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import app.info.PackageInfoHelperHolder;
import app.store.DeviceProperties;
import internal.IntentFactory;
import ipc.binder.PendingIntentCompat;

public class ApiAvailability {
    /**
     * Copied from ServicesUtil at class load. It is the minimum version for
     * isGooglePlayServicesAvailable and also the version segment of the market tracking string.
     */
    public static final int playServicesVersion = ServicesUtil.SERVICES_VERSION;
    /**
     * The class keeps no instance state, so this one shared instance serves every caller.
     */
    public static final ApiAvailability INSTANCE = new ApiAvailability();

    public boolean isUserRecoverableError(int errorCode) {
        return ServicesUtil.isUserRecoverableError(errorCode);
    }

    public String getErrorString(int errorCode) {
        return ServicesUtil.getErrorString(errorCode);
    }

    public int isGooglePlayServicesAvailable(Context context) {
        return getErrorCode(context, playServicesVersion);
    }

    // Reports 18 while the services package is being updated
    public int getErrorCode(Context context, int minimumVersion) {
        int code = ServicesUtil.checkAvailability(context, minimumVersion);
        // The raw code is handed to isServiceUpdating, so the update check may depend on what
        // checkAvailability returned.
        return ServicesUtil.isServiceUpdating(context, code) ? 18 : code;
    }

    public boolean isPackageEnabled(Context context, String packageName) {
        return ServicesUtil.isPackageEnabled(context, packageName);
    }

    /**
     * Tells the user of a recoverable error; tapping the notification resolves it.
     */
    public void showErrorNotification(Context context, int errorCode) {
        // getSystemService(Class) needs API level 23, and NotificationChannel and the two-argument
        // Notification.Builder need API level 26, so this method assumes at least 26.
        android.app.NotificationManager manager = context.getSystemService(android.app.NotificationManager.class);
        // The channel is created only on the first call; later calls find it by id and reuse it.
        if (manager.getNotificationChannel("ApiAvailability") == null) {
            manager.createNotificationChannel(new android.app.NotificationChannel("ApiAvailability", "Services",
                    android.app.NotificationManager.IMPORTANCE_DEFAULT));
        }
        // The error code doubles as the notification id. A repeat with the same code replaces the
        // shown notification, while different codes appear side by side. The content intent is
        // null for codes other than 1, 2 and 3.
        manager.notify(errorCode, new android.app.Notification.Builder(context, "ApiAvailability")
                .setSmallIcon(android.R.drawable.stat_sys_warning)
                .setContentTitle(getErrorString(errorCode))
                .setContentIntent(getErrorPendingIntent(context, errorCode, 0))
                .setAutoCancel(true)
                .build());
    }

    public PendingIntent getErrorPendingIntent(Context context, int errorCode, int requestCode) {
        // The null trackingSource leaves the second segment of the tracking string empty.
        return getPendingIntent(context, errorCode, requestCode, null);
    }

    public PendingIntent getPendingIntent(Context context, int errorCode, int requestCode, String trackingSource) {
        Intent errorResolutionIntent = getErrorResolutionIntent(context, errorCode, trackingSource);
        if (errorResolutionIntent == null) {
            return null;
        }
        // FLAG_UPDATE_CURRENT makes a repeat call with the same request code update the extras of
        // the existing PendingIntent.
        return PendingIntentCompat.createActivityPendingIntent(context, requestCode, errorResolutionIntent, PendingIntentCompat.immutableFlag | PendingIntent.FLAG_UPDATE_CURRENT);
    }

    public Intent getErrorResolutionIntent(Context context, int errorCode, String trackingSource) {
        // Routing: codes 1 and 2 lead to the fallback or market intent, code 3 to a details
        // intent, and every other code, including 0, to null.
        if (errorCode != 1 && errorCode != 2) {
            if (errorCode != 3) {
                return null;
            }
            return IntentFactory.createDetailsIntent("com.google.android.gms");
        }
        // With a null context the fallback check is skipped, and a market intent is still built.
        if (context != null && DeviceProperties.needsFallbackIntent(context)) {
            return IntentFactory.createFallbackIntent();
        }
        // Builds "gcore_<version>-<trackingSource>-<package>-<versionCode>". Missing parts leave
        // empty segments, so a null context and empty trackingSource give "gcore_<version>---".
        StringBuilder sb = new StringBuilder();
        sb.append("gcore_");
        sb.append(playServicesVersion);
        sb.append("-");
        if (!TextUtils.isEmpty(trackingSource)) {
            sb.append(trackingSource);
        }
        sb.append("-");
        if (context != null) {
            sb.append(context.getPackageName());
        }
        sb.append("-");
        if (context != null) {
            // A NameNotFoundException leaves the last segment empty. For example, version V,
            // source "src" and package "com.example" give "gcore_V-src-com.example-".
            try {
                sb.append(PackageInfoHelperHolder.getHelper(context).getPackageInfo(context.getPackageName(), 0).versionCode);
            } catch (PackageManager.NameNotFoundException e) {
            }
        }
        return IntentFactory.createMarketIntent("com.google.android.gms", sb.toString());
    }
}

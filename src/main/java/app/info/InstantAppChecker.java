/*
 * Reports whether the app runs as an instant app, caching the answer per application context under
 * a class-wide lock. On API O and later it asks the PackageManager; earlier it checks whether the
 * instant-apps runtime class can be loaded.
 */
package app.info;

import android.content.Context;

import app.store.VersionUtils;

public class InstantAppChecker {
    public static Context sCachedContext;
    public static Boolean sCachedIsInstantApp;

    public static synchronized boolean isInstantApp(Context context) {
        Context applicationContext = context.getApplicationContext();
        Context cachedContext = sCachedContext;
        // Recomputes when nothing is cached or when the application context differs by identity
        // from the cached one.
        if (cachedContext == null || sCachedIsInstantApp == null || cachedContext != applicationContext) {
            sCachedIsInstantApp = null;
            boolean isInstantApp = Boolean.FALSE.booleanValue();
            if (VersionUtils.isAtLeastO()) {
                isInstantApp = applicationContext.getPackageManager().isInstantApp();
            } else {
                try {
                    // Loading succeeds only when the runtime class is present;
                    // ClassNotFoundException leaves the result false.
                    context.getClassLoader().loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime");
                    isInstantApp = Boolean.TRUE.booleanValue();
                } catch (ClassNotFoundException e) {
                    // Runtime class not present: not an instant app
                }
            }
            sCachedIsInstantApp = Boolean.valueOf(isInstantApp);
            // Both cache fields are written only after the result is known, so an exception
            // mid-check leaves the answer null and forces a recompute next call.
            sCachedContext = applicationContext;
        }
        return sCachedIsInstantApp.booleanValue();
    }
}

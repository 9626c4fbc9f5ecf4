/*
 * Computes the immutable PendingIntent flag for the running platform once, at class load, or 0 on
 * older releases.
 */
package ipc.binder;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

public final class PendingIntentCompat {

    public static final int immutableFlag;

    static {
        // FLAG_IMMUTABLE on Android S and later, including S-era preview builds
        int value = android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.S ?
                (android.os.Build.VERSION.CODENAME.length() == 1 &&
                        android.os.Build.VERSION.CODENAME.charAt(0) >= 'S' &&
                        android.os.Build.VERSION.CODENAME.charAt(0) <= 'Z') ? PendingIntent.FLAG_IMMUTABLE : 0
                : PendingIntent.FLAG_IMMUTABLE;
        immutableFlag = value;
    }

    public static PendingIntent createActivityPendingIntent(Context base, int requestCode, Intent intent, int flags) {
        // Flags pass through unchanged, so callers must add immutableFlag themselves when they
        // need it.
        return PendingIntent.getActivity(base, requestCode, intent, flags);
    }
}

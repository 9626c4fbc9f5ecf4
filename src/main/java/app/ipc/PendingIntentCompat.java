/*
 * Provides a PendingIntent mutability flag that depends on the platform version, plus a direct
 * pass-through to PendingIntent.getActivity.
 */
package app.ipc;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

public final class PendingIntentCompat {
    // PendingIntent.FLAG_MUTABLE on Android S and later, including S-and-later preview builds.
    public static final int mutableFlag = (
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                    || (Build.VERSION.CODENAME.length() == 1
                    && Build.VERSION.CODENAME.charAt(0) >= 'S'
                    && Build.VERSION.CODENAME.charAt(0) <= 'Z'
            )
    ) ? 33554432 : 0;

    /**
     * The flags are passed unchanged; mutableFlag is never added here, so callers must OR it in
     * themselves.
     */
    public static PendingIntent getActivity(
            Context context, int requestCode, Intent intent, int flags
    ) {
        return PendingIntent.getActivity(context, requestCode, intent, flags);
    }
}

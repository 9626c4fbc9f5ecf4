/*
 * Builds a content URI for the bluetooth_mode settings path once, in the static initializer, and
 * exposes a static helper that delegates to the Companion to read the paired device OS type from
 * global settings.
 */
package bluetooth;

import android.content.Context;
import android.net.Uri;
import android.provider.Settings;

public final class BluetoothModeSettings {
    public static final Companion companion = new Companion();

    public static final Uri bluetoothModeUri;

    static {
        Uri.Builder builder = new Uri.Builder()
            .scheme("content")
            .authority("com.google.android.wearable.settings")
            .path("bluetooth_mode");

        bluetoothModeUri = builder.build();
    }

    public static final int getPairedDeviceOsType(Context context) {
        return companion.readDeviceOsType(context);
    }

    public static final class Companion {
        public Companion() {
        }

        // Returns 1 or 2 for the matching paired OS type setting, 3 for any other value
        public final int readDeviceOsType(Context context) {
            // A missing setting falls back to 0, so a device with no stored value reads as 3, the
            // same as any unrecognised number.
            int id = Settings.Global.getInt(context.getContentResolver(), "paired_device_os_type", 0);
            switch (id) {
                case 1:
                    return 1;
                case 2:
                    return 2;
                default:
                    return 3;
            }
        }
    }
}

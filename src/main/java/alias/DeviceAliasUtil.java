/*
 * Picks a display name for a Bluetooth device, preferring its alias and falling back to the
 * reported name, which may itself be null.
 */
package alias;

import android.bluetooth.BluetoothDevice;

public class DeviceAliasUtil {

    /**
     * The name the user gave the device, or its own name when it has none.
     */
    public static String getAliasName(BluetoothDevice device) {
        String alias = device.getAlias();
        return alias != null ? alias : device.getName();
    }
}

/*
 * Reports a connection when the paired device OS type from BluetoothModeSettings equals 3.
 */
package app.buds2;

import android.content.Context;

import bluetooth.BluetoothModeSettings;

public class BudsConnectionUtil {

    public static boolean isConnected(Context context) {
        return BluetoothModeSettings.getPairedDeviceOsType(context) == 3;
    }
}

/*
 * Checks the Bluetooth connect and phone state runtime permissions. Each check returns true only
 * when the permission is granted and BluetoothSupportUtil.isSupported() also returns true.
 */
package app.buds2;

import android.Manifest;
import android.content.Context;
import android.util.Log;

import androidx.core.content.ContextCompat;

public class PermissionUtil {
    private static final String TAG = "BUDS_CONTROLLER_PermissionUtil";

    /**
     * The raw grant result is logged before the support check. Because of the short-circuit &&,
     * isSupported is called only when the permission is granted.
     */
    public static boolean hasBluetoothConnectPermission(Context context) {
        boolean hasPermission = false;
        // 0 means the permission is granted
        boolean hasBluetoothConnectPermission = ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT)
                == 0;
        Log.i(TAG, "BLUETOOTH_CONNECT permission: " + hasBluetoothConnectPermission);
        if (hasBluetoothConnectPermission && BluetoothSupportUtil.isSupported()) {
            hasPermission = true;
        }

        return hasPermission;
    }

    /**
     * Follows the same steps as the Bluetooth check, but for READ_PHONE_STATE.
     */
    public static boolean hasReadPhoneStatePermission(Context context) {
        boolean hasPermission = false;
        // 0 means the permission is granted
        boolean hasReadPhoneStatePermission = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE)
                == 0;
        Log.i(TAG, "READ_PHONE_STATE permission: " + hasReadPhoneStatePermission);
        if (hasReadPhoneStatePermission && BluetoothSupportUtil.isSupported()) {
            hasPermission = true;
        }

        return hasPermission;
    }
}

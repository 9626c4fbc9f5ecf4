/*
 * Static checks of the running device: Bluetooth and Bluetooth LE through the package manager's
 * system features on the application context, plus two API-level gates.
 */
package app.buds2;

import android.content.pm.PackageManager;
import android.os.Build;

import com.samsung.android.watch.budscontroller.Application;

/**
 * The device's Bluetooth features and the SDK level.
 */
public class BluetoothSupportUtil {

    public static boolean isSupported() {
        // Gives the same answer as isBluetoothSupported; LE support plays no part in it.
        return isBluetoothSupported();
    }

    public static boolean isBluetoothSupported() {
        return hasFeature(PackageManager.FEATURE_BLUETOOTH);
    }

    public static boolean isBluetoothLeSupported() {
        return hasFeature(PackageManager.FEATURE_BLUETOOTH_LE);
    }

    public static boolean isImmutableFlagRequired() {
        // True from API 31 (Android 12) on; supportsTelephonyCallback uses the same threshold.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S;
    }

    public static boolean supportsTelephonyCallback() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S;
    }

    private static boolean hasFeature(String feature) {
        return Application.getAppContext().getPackageManager().hasSystemFeature(feature);
    }
}

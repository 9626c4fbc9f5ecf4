/*
 * Static Bluetooth helpers that read the platform adapter and device objects on each call and keep
 * no state of their own. They mask addresses for logs, turn device names and connection states
 * into values the app uses, find a bonded device by address and read a device's case-charging
 * metadata. getBondedDevice checks isBluetoothEnabled first, so it never walks the bonded set of a
 * missing or disabled adapter.
 */
package address;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;

import app.buds2.BudsUtil;

/**
 * Bluetooth address and device helpers.
 */
public class AddressUtils {

    /**
     * Hides all but the last two octets for logs: "AA:BB:CC:DD:EE:FF" gives "**:**:**:**:EE:FF".
     */
    public static String maskAddress(String address) {
        // Null and strings of 12 characters or fewer come back unchanged, so "AA:BB" is logged as
        // is; only longer strings lose their first 12 characters.
        if (address == null || address.length() <= 12) {
            return address;
        }
        return "**:**:**:**:" + address.substring(12);
    }

    /**
     * The earbuds' model from the device name, -1 when the name is missing or unknown.
     */
    public static int getModelId(BluetoothDevice device) {
        String name = device.getName();
        // A null name short-circuits to -1 without calling budsNameToModel.
        return name == null ? -1 : BudsUtil.budsNameToModel(name);
    }

    public static String connectionStateToString(int state) {
        switch (state) {
            case BluetoothProfile.STATE_DISCONNECTED:
                return "DISCONNECTED";
            case BluetoothProfile.STATE_CONNECTING:
                return "CONNECTING";
            case BluetoothProfile.STATE_CONNECTED:
                return "CONNECTED";
            case BluetoothProfile.STATE_DISCONNECTING:
                return "DISCONNECTING";
            default:
                // Any other value is kept in the text, so 7 gives "UNKNOWN(7)".
                return "UNKNOWN(" + state + ")";
        }
    }

    public static boolean isBluetoothEnabled() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // getDefaultAdapter can be null on hardware without Bluetooth, and that case reads as
        // disabled here.
        return adapter != null && adapter.isEnabled();
    }

    public static boolean isConnectedState(int state) {
        return state == BluetoothProfile.STATE_CONNECTED;
    }

    /**
     * The bonded device with this address, or null when Bluetooth is off or none matches.
     */
    public static BluetoothDevice getBondedDevice(String address) {
        if (!isBluetoothEnabled() || address == null) {
            return null;
        }
        for (BluetoothDevice device : BluetoothAdapter.getDefaultAdapter().getBondedDevices()) {
            // The comparison is exact and case-sensitive, and the first bonded match wins.
            if (address.equals(device.getAddress())) {
                return device;
            }
        }
        return null;
    }

    /**
     * What the device reports in its case-charging metadata.
     */
    public static boolean isCaseCharging(BluetoothDevice device) {
        if (device == null) {
            return false;
        }
        byte[] value = device.getMetadata(BluetoothDevice.METADATA_UNTETHERED_CASE_CHARGING);
        // The metadata bytes are decoded with the platform charset, and parseBoolean accepts only
        // "true" in any letter case, so "TRUE" gives true and "1" gives false.
        return value != null && Boolean.parseBoolean(new String(value));
    }
}

/*
 * Reads public static fields of classes named at run time, so a value absent on some platform
 * builds ends in a logged warning and null instead of a crash.
 */
package app.bluetooth;

import android.util.Log;

public class BluetoothConstants {

    /**
     * A static field of a platform class read by reflection, or null where the class or the field
     * is absent.
     */
    public static Object getStaticFieldValue(String className, String fieldName) {
        try {
            return Class.forName(className).getField(fieldName).get(null);
        } catch (ReflectiveOperationException e) {
            Log.w("BUDS_CONTROLLER_BluetoothConstants", "no " + className + "." + fieldName);
            return null;
        }
    }
}

/*
 * Static helpers for earbud handling: they map product names and event strings to integer codes,
 * build display names, test in-ear placement and foreground state, add broadcast actions to a
 * filter and restore saved device settings. The class holds no state of its own.
 * restoreLastConnectedInfo is the only method that writes shared data, reading PreferenceHelper
 * values and pushing them into the WelmeBexData singleton. budsNameToModel and isSupportedModel
 * work as a pair, the second accepting exactly the codes the first returns for a recognised name.
 */
package app.buds2;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.util.Log;

import address.AddressUtils;
import app.buds.WelmeBexData;
import com.samsung.android.watch.budscontroller.Application;
import app.preference.PreferenceHelper;

import java.io.Closeable;
import java.io.IOException;
import java.util.List;

public class BudsUtil {

    private static final String TAG = "BUDS_CONTROLLER_BudsUtil";

    /**
     * Matches by substring in a fixed order and returns the first hit, so a longer name such as
     * "My Galaxy Buds Live" still maps, here to 3. An unmatched name is logged and gives -1, and a
     * null name throws a NullPointerException.
     */
    public static int budsNameToModel(String budsName) {
        if (budsName.contains("Galaxy Buds+")) {
            return 2;
        } else if (budsName.contains("Galaxy Buds Live")) {
            return 3;
        } else if (budsName.contains("Galaxy Buds Pro")) {
            return 4;
        } else if (budsName.contains("Galaxy Buds2 Pro")) {
            return 6;
        } else if (budsName.contains("Galaxy Buds2")) {
            return 5;
        } else if (budsName.contains("Galaxy Buds FE")) {
            return 7;
        }

        Log.e(TAG, "budsNametoModel: Unknown buds name! (" + budsName + ")");
        return -1;
    }

    /**
     * Any value outside 2 through 7, including the -1 from an unknown name, gives false.
     */
    public static boolean isSupportedModel(int budsModel) {
        if (budsModel == 2
                || budsModel == 3
                || budsModel == 4
                || budsModel == 5
                || budsModel == 6
                || budsModel == 7) {
            return true;
        }
        return false;
    }

    /**
     * Never returns null: a missing intent and a missing action both yield the four-letter text
     * "null".
     */
    public static String getIntentAction(Intent intent) {
        return intent == null ? "null" : intent.getAction() == null ? "null" : intent.getAction();
    }

    /**
     * Takes the address from index 12 onward with colons removed, e.g. name "Buds" and address
     * "AA:BB:CC:DD:EE:FF" give "Buds (EEFF)". An address of 12 characters or fewer produces an
     * empty string, a null name is appended as "null", and a null address throws.
     */
    public static String formatDeviceName(String name, String address) {
        StringBuilder budsNameSb = new StringBuilder("");
        if (address.length() > 12) {
            budsNameSb.append(name);
            budsNameSb.append(" (");
            budsNameSb.append(address.substring(12).replace(":", ""));
            budsNameSb.append(")");
        }

        return budsNameSb.toString();
    }

    /**
     * The _connected and _disconnected strings of each feature share one code, so the result
     * identifies only the feature, e.g. "spatial_audio_disconnected" gives 5. Any other string
     * gives -1, and a null event throws.
     */
    public static int eventToCode(String event) {
        if (event.equals("noise_control_ambient_connected") || event.equals("noise_control_ambient_disconnected")) {
            return 2;
        } else if (event.equals("noise_control_anc_connected") || event.equals("noise_control_anc_disconnected")) {
            return 1;
        } else if (event.equals("noise_control_off_connected") || event.equals("noise_control_off_disconnected")) {
            return 0;
        } else if (event.equals("block_touch_connected") || event.equals("block_touch_disconnected")) {
            return 3;
        } else if (event.equals("touch_controls_connected") || event.equals("touch_controls_disconnected")) {
            return 4;
        } else if (event.equals("spatial_audio_connected") || event.equals("spatial_audio_disconnected")) {
            return 5;
        } else if (event.equals("head_tracking_connected") || event.equals("head_tracking_disconnected")) {
            return 6;
        }

        return -1;
    }

    /**
     * Searches the processes reported by ActivityManager for one whose name equals the package
     * name exactly and whose importance is IMPORTANCE_FOREGROUND, so a process with a suffixed
     * name does not match. A null process list counts as not in the foreground.
     */
    public static boolean isAppInForeground() {
        ActivityManager activityManager = (ActivityManager) Application.getAppContext().getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = activityManager.getRunningAppProcesses();
        if (runningAppProcesses != null) {
            String packageName = Application.getAppContext().getPackageName();
            for (ActivityManager.RunningAppProcessInfo processInfo : runningAppProcesses) {
                if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                        && processInfo.processName.equals(packageName)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Compares by calling equals on each placement string, so a null placeLeft throws. placeRight
     * is read only when the left placement is not "in_ear".
     */
    public static boolean isAnyInEar(String placeLeft, String placeRight) {
        return placeLeft.equals("in_ear") || placeRight.equals("in_ear");
    }

    /**
     * placeRight is examined only when placeLeft is "in_ear", so a null right placement throws
     * only in that case.
     */
    public static boolean isBothInEar(String placeLeft, String placeRight) {
        return placeLeft.equals("in_ear") && placeRight.equals("in_ear");
    }

    /**
     * Adds eleven actions to the caller's filter in place: nine message responses or updates, plus
     * the two device connection events below.
     */
    public static void addBudsActions(IntentFilter intentFilter) {
        intentFilter.addAction("com.samsung.android.watch.budscontroller.ACTION_MSG_ID_GET_PROVIDER_RSP");
        intentFilter.addAction("com.samsung.android.watch.budscontroller.ACTION_MSG_ID_CHANGED_PROVIDER");
        intentFilter.addAction("com.samsung.android.watch.budscontroller.ACTION_MSG_ID_GET_DEVICE_RSP");
        intentFilter.addAction("com.samsung.android.watch.budscontroller.ACTION_MSG_ID_EXTENDED_STATUS_UPDATED");
        intentFilter.addAction("com.samsung.android.watch.budscontroller.ACTION_MSG_ID_STATUS_UPDATED");
        intentFilter.addAction("com.samsung.android.watch.budscontroller.ACTION_MSG_ID_TOUCH_UPDATED");
        intentFilter.addAction("com.samsung.android.watch.budscontroller.ACTION_MSG_ID_AMBIENT_MODE_UPDATED");
        intentFilter.addAction("com.samsung.android.watch.budscontroller.ACTION_MSG_ID_NOISE_REDUCTION_MODE_UPDATE");
        intentFilter.addAction("com.samsung.android.watch.budscontroller.ACTION_MSG_ID_NOISE_CONTROLS_UPDATE");

        intentFilter.addAction("com.samsung.android.watch.budscontroller.ACTION_BUDS_DEVICE_CONNECTED");
        intentFilter.addAction("com.samsung.android.watch.budscontroller.ACTION_BUDS_DEVICE_DISCONNECTED");
    }

    /**
     * A null argument is ignored, and an IOException from close is printed instead of thrown.
     * Unchecked exceptions still reach the caller.
     */
    public static void closeQuietly(Closeable closeable) {
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Address, name, alias, noise control and model are applied only when a value was stored
     * (non-empty text, or a model other than -1), so the values already held in WelmeBexData
     * survive a missing key. The five boolean flags are always written and fall back to false when
     * absent, so they replace whatever WelmeBexData held before.
     */
    public static void restoreLastConnectedInfo() {
        String lastConnectedAddress = PreferenceHelper.getString("preference_buds_info", "preference_buds_info.buds_address", "");
        if (!TextUtils.isEmpty(lastConnectedAddress)) {
            WelmeBexData.getInstance().setAddress(lastConnectedAddress);
        }
        String lastConnectedName = PreferenceHelper.getString("preference_buds_info", "preference_buds_info.buds_name", "");
        if (!TextUtils.isEmpty(lastConnectedName)) {
            WelmeBexData.getInstance().setName(lastConnectedName);
        }
        String lastConnectedAlias = PreferenceHelper.getString("preference_buds_info", "preference_buds_info.buds_alias", "");
        if (!TextUtils.isEmpty(lastConnectedAlias)) {
            WelmeBexData.getInstance().setAlias(lastConnectedAlias);
        }
        int lastConnectedBudsModel = PreferenceHelper.getInt("preference_buds_info", "preference_buds_info.buds_model", -1);
        if (lastConnectedBudsModel != -1) {
            WelmeBexData.getInstance().setModel(lastConnectedBudsModel);
        }
        String lastConnectedNoiseControls = PreferenceHelper.getString("preference_buds_info", "preference_buds_info.buds_noise_control", "");
        if (!TextUtils.isEmpty(lastConnectedNoiseControls)) {
            WelmeBexData.getInstance().setNoiseControl(lastConnectedNoiseControls);
        }
        boolean isBlockTouchEnabled = PreferenceHelper.getBoolean("preference_buds_info", "preference_buds_info.buds_block_touch", false);
        WelmeBexData.getInstance().setBlockTouch(isBlockTouchEnabled);
        boolean isTouchControlsEnabled = PreferenceHelper.getBoolean("preference_buds_info", "preference_buds_info.buds_touch_controls", false);
        WelmeBexData.getInstance().setTouchControls(isTouchControlsEnabled);
        boolean isSpatialAudioEnabled = PreferenceHelper.getBoolean("preference_buds_info", "preference_buds_info.buds_spatial_audio", false);
        WelmeBexData.getInstance().setSpatialAudio(isSpatialAudioEnabled);
        boolean isHeadTrackingEnabled = PreferenceHelper.getBoolean("preference_buds_info", "preference_buds_info.buds_head_tracking", false);
        WelmeBexData.getInstance().setHeadTracking(isHeadTrackingEnabled);
        boolean isSpatialAudioSupport = PreferenceHelper.getBoolean("preference_buds_info", "preference_buds_info.buds_is_spatial_audio_support", false);
        WelmeBexData.getInstance().setSpatialAudioSupported(isSpatialAudioSupport);

        // The address goes through maskAddress before logging.
        Log.d(TAG, "lastConnectedDeviceInfo : address(" + AddressUtils.maskAddress(lastConnectedAddress)
                + "), name(" + lastConnectedName
                + "), noiseControl(" + lastConnectedNoiseControls
                + "), blockTouch(" + isBlockTouchEnabled
                + "), touchControls(" + isTouchControlsEnabled
                + "), isSpatialAudioEnabled(" + isSpatialAudioEnabled
                + "), isHeadTrackingEnabled(" + isHeadTrackingEnabled
                + "), isSpatialAudioSupport(" + isSpatialAudioSupport);
    }

    /**
     * Joins the simple class name and the hash code in hex, e.g. a Foo whose hashCode is 255
     * yields "Foo@ff". Null yields "null".
     */
    public static String describeObject(Object object) {
        if (object == null) {
            return "null";
        }
        return object.getClass().getSimpleName() + "@" + Integer.toHexString(object.hashCode());
    }
}

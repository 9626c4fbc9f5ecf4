/*
 * Turns a device info message into a snapshot of earbud state and merges it into the shared
 * WelmeBexData. The constructor runs the whole path. It drops the message unless its address
 * equals the one the shared instance already holds. It then fills the public fields through
 * parseAppearance, parseBattery and parseFeatures, and builds a detached copy from those fields.
 * It saves part of that copy to preferences and compares it with the shared instance. Only on a
 * difference does it write the fields into the shared instance. The parse calls must come before
 * createDeviceState, which reads only the fields. isSpatialAudioAvailable also reads the model
 * already stored in the shared instance.
 */
package app.buds.message2;

import android.text.TextUtils;
import android.util.Log;

import app.buds.WelmeBexData;
import app.json.JsonUtils;
import app.preference.PreferenceHelper;
import address.AddressUtils;

import org.json.JSONObject;

import static app.json.JsonUtils.getBoolean;
import static app.json.JsonUtils.getInt;
import static app.json.JsonUtils.getJsonObject;
import static app.json.JsonUtils.getString;

/**
 * Fills the public fields from a device info message for the address already held by the shared
 * WelmeBexData. It publishes to that instance only when something changed.
 */
public class DeviceInfoMessageParser {
    /**
     * Holds a clone taken right after the shared instance was updated, so getInfo returns null
     * whenever nothing changed or the message was rejected.
     */
    public WelmeBexData info;

    /**
     * getExtraString yields an empty string for absent keys, which parseAppearance replaces: color
     * becomes "none", both placements "unknown" and noiseControls "off".
     */
    public String color;
    public String placementLeft;
    public String placementRight;
    public String noiseControls;

    /**
     * Each battery level is -1 when its key is absent, so -1 cannot be told apart from a level
     * that was sent as -1.
     */
    public int batteryLeft;
    public int batteryRight;
    public int batteryCase;
    public int batteryIndicator;

    /**
     * Each flag is false when its key is absent. spatialAudioSupported is the exception: it comes
     * from key presence, not from a value.
     */
    public boolean oneEarbudAnc;
    public boolean oneEarbudNoiseControls;
    public boolean coupled;
    public boolean blockTouch;
    public boolean touchControls;
    public boolean spatialAudioSupported;
    public boolean spatialAudioEnabled;
    public boolean headTrackingEnabled;

    /**
     * A detached WelmeBexData is built and saved to preferences for every matching message. The
     * shared instance is overwritten, and info set, only when the state differs; otherwise info
     * stays null.
     */
    public DeviceInfoMessageParser(JSONObject jsonObject) {
        // extra
        JSONObject extraObject = getJsonObject(jsonObject, "extra");
        if (extraObject != null) {
            // address
            var readAddress = getString(extraObject, "address");
            // An empty address or one that differs from the shared instance's address skips every
            // parse step. The fields then keep their Java defaults and info stays null.
            if (!TextUtils.isEmpty(readAddress) && (WelmeBexData.getInstance().getAddress().equals(readAddress))) {

                // Appearance
                parseAppearance(extraObject);
                // Battery
                parseBattery(extraObject);
                // Feature
                parseFeatures(extraObject);

                // The address is masked before logging; every other value is logged as parsed.
                var budsDeviceInfo = new StringBuilder()
                        .append("address(").append(AddressUtils.maskAddress(readAddress)).append("), ")
                        .append("batteryL(").append(batteryLeft).append("), ")
                        .append("batteryR(").append(batteryRight).append("), ")
                        .append("batteryC(").append(batteryCase).append("), ")
                        .append("batteryI(").append(batteryIndicator).append("), ")
                        .append("color(").append(color).append("), ")
                        .append("coupled(").append(coupled).append(") ")
                        .append("placementL(").append(placementLeft).append("), ")
                        .append("placementR(").append(placementRight).append("), ")
                        .append("noiseControls(").append(noiseControls).append(") ")
                        .append("blockTouch(").append(blockTouch).append("), ")
                        .append("touchControls(").append(touchControls).append(") ")
                        .append("oneEarbudAnc(").append(oneEarbudAnc).append("), ")
                        .append("oneEarbudNoiseControls(").append(oneEarbudNoiseControls).append("), ")
                        .append("isSpatialAudioSupported(").append(spatialAudioSupported).append("), ")
                        .append("isSpatialAudioEanabled(").append(spatialAudioEnabled).append("), ")
                        .append("isHeadTrackingEnabled(").append(headTrackingEnabled).append(")");

                Log.i("BUDS_CONTROLLER_DeviceInfoMessageParser", "deviceInfo : " + budsDeviceInfo);

                // Data
                var welmeBexData = createDeviceState(readAddress, false);

                // Preference
                saveBudsPreferences(welmeBexData);

                // 상태가 변했다면 데이터 업데이트
                if (isStateChanged(welmeBexData)) {
                    // Data
                    this.info = createDeviceState(readAddress, true).clone();
                }
            } else {
                Log.e("BUDS_CONTROLLER_DeviceInfoMessageParser", "address is null or not matched !!");
            }
        } else {
            Log.e("BUDS_CONTROLLER_DeviceInfoMessageParser", "extraObject is null !!");
        }
    }

    public WelmeBexData getInfo() {
        return info;
    }

    /**
     * Returns "" rather than a lookup result when the key is absent, so callers can test emptiness
     * instead of handling a missing key.
     */
    public final String getExtraString(JSONObject jsonObject, String key) {
        var value = "";
        if (hasExtraKey(jsonObject, key)) {
            value = getString(jsonObject, key);
        }
        return value;
    }

    /**
     * The -1 default marks an absent key; for example, a message without battery_c leaves
     * batteryCase at -1.
     */
    public final int getExtraInt(JSONObject jsonObject, String key) {
        int value = -1;
        if (hasExtraKey(jsonObject, key)) {
            value = getInt(jsonObject, key);
        }
        return value;
    }

    /**
     * An absent key reads as false, the same as an explicit false value.
     */
    public final boolean getExtraBoolean(JSONObject jsonObject, String key) {
        var value = false;
        if (hasExtraKey(jsonObject, key)) {
            value = getBoolean(jsonObject, key);
        }
        return value;
    }

    /**
     * The address term is true when the addresses differ. In the constructor's path the addresses
     * already match, so the result rests on the battery, appearance and feature checks; any single
     * mismatch counts as a change.
     */
    public final boolean isStateChanged(WelmeBexData newDeviceInfo) {
        var prevDeviceInfo = WelmeBexData.getInstance();
        return !prevDeviceInfo.getAddress().equals(newDeviceInfo.getAddress()) || !isSameBatteryLevels(newDeviceInfo)
                || !isSameAppearance(newDeviceInfo) || !isSameFeatureSettings(newDeviceInfo);
    }

    /**
     * batteryIndicator was stored as the integrated battery level, so that is the value compared
     * here for it.
     */
    public final boolean isSameBatteryLevels(WelmeBexData newDeviceInfo) {
        var prevDeviceInfo = WelmeBexData.getInstance();
        return prevDeviceInfo.getBatteryLeft() == newDeviceInfo.getBatteryLeft() &&
                prevDeviceInfo.getBatteryRight() == newDeviceInfo.getBatteryRight() &&
                prevDeviceInfo.getBatteryCase() == newDeviceInfo.getBatteryCase() &&
                prevDeviceInfo.getBatteryIntegrated() == newDeviceInfo.getBatteryIntegrated();
    }

    /**
     * The one-earbud flags are compared only as the combined mode from oneEarbudMode. Both flags
     * true and only noise controls true therefore both give 2 and count as the same state.
     */
    public final boolean isSameFeatureSettings(WelmeBexData newDeviceInfo) {
        var prevDeviceInfo = WelmeBexData.getInstance();
        return prevDeviceInfo.isCoupled() == newDeviceInfo.isCoupled() &&
                prevDeviceInfo.isBlockTouch() == newDeviceInfo.isBlockTouch() &&
                prevDeviceInfo.isTouchControls() == newDeviceInfo.isTouchControls() &&
                prevDeviceInfo.getOneEarbudState() == newDeviceInfo.getOneEarbudState() &&
                prevDeviceInfo.isSpatialAudio() == newDeviceInfo.isSpatialAudio() &&
                prevDeviceInfo.isHeadTracking() == newDeviceInfo.isHeadTracking();
    }

    /**
     * Compared with equals on the shared instance's values. The new values are never null here,
     * because parseAppearance replaces empty or missing strings with defaults.
     */
    public final boolean isSameAppearance(WelmeBexData newDeviceInfo) {
        var prevDeviceInfo = WelmeBexData.getInstance();
        return prevDeviceInfo.getColor().equals(newDeviceInfo.getColor()) &&
                prevDeviceInfo.getPlacementLeft().equals(newDeviceInfo.getPlacementLeft()) &&
                prevDeviceInfo.getPlacementRight().equals(newDeviceInfo.getPlacementRight()) &&
                prevDeviceInfo.getNoiseControl().equals(newDeviceInfo.getNoiseControl());
    }

    /**
     * Key presence is delegated to JsonUtils.hasKey; the getExtra helpers use it to choose between
     * the parsed value and their defaults.
     */
    public final boolean hasExtraKey(JSONObject jsonObject, String key) {
        return JsonUtils.hasKey(jsonObject, key);
    }

    // Models 6 and 7 need both keys to pass the first check; otherwise the spatial audio key alone decides
    public final boolean isSpatialAudioAvailable(JSONObject jsonObject, String spatialAudio, String headTracking) {
        var model = WelmeBexData.getInstance().getModel();

        var isSpatialAudioAvailable = false;
        // The else-if also accepts models 6 and 7 when only the spatial audio key is present. So
        // in every case the result equals whether that key exists, and the head tracking key never
        // changes it.
        if ((model == 6 || model == 7) &&
                hasExtraKey(jsonObject, spatialAudio) &&
                hasExtraKey(jsonObject, headTracking)) {
            isSpatialAudioAvailable = true;
        } else if (hasExtraKey(jsonObject, spatialAudio)) {
            isSpatialAudioAvailable = true;
        }
        return isSpatialAudioAvailable;
    }

    /**
     * Noise controls take precedence over ANC: (anc=true, noise=true) gives 2, (true, false) gives
     * 1, and (false, false) gives 0.
     */
    public final int oneEarbudMode(boolean oneEarbudAnc, boolean onEarbudNoiseControls) {
        return onEarbudNoiseControls ? 2 : oneEarbudAnc ? 1 : 0;
    }

    /**
     * true writes into the shared singleton returned by getInstance; false writes into a new
     * instance. Both receive the same field values, and the null check can only matter on the
     * getInstance path.
     */
    public final WelmeBexData createDeviceState(String address, boolean ignoreNewState) {
        WelmeBexData welmeBexData;
        if (ignoreNewState) {
            welmeBexData = WelmeBexData.getInstance();
        } else {
            welmeBexData = new WelmeBexData();
        }
        if (welmeBexData != null) {
            welmeBexData.setAddress(address);
            welmeBexData.setBatteryLeft(batteryLeft);
            welmeBexData.setBatteryRight(batteryRight);
            welmeBexData.setBatteryCase(batteryCase);
            welmeBexData.setBatteryIntegrated(batteryIndicator);
            welmeBexData.setColor(color);
            welmeBexData.setCoupled(coupled);
            welmeBexData.setPlacementLeft(placementLeft);
            welmeBexData.setPlacementRight(placementRight);
            welmeBexData.setNoiseControl(noiseControls);
            welmeBexData.setBlockTouch(blockTouch);
            welmeBexData.setTouchControls(touchControls);
            welmeBexData.setOneEarbudState(oneEarbudMode(oneEarbudAnc, oneEarbudNoiseControls));
            welmeBexData.setSpatialAudioSupported(spatialAudioSupported);
            welmeBexData.setSpatialAudio(spatialAudioEnabled);
            welmeBexData.setHeadTracking(headTrackingEnabled);
        }
        return welmeBexData;
    }

    /**
     * Persists the noise control setting, the touch settings and the spatial audio support, enable
     * and head tracking flags. Battery, color, placement and coupling are not written here.
     */
    public final void saveBudsPreferences(WelmeBexData welmeBexData) {
        PreferenceHelper.putString("preference_buds_info", "preference_buds_info.buds_noise_control", welmeBexData.getNoiseControl());
        PreferenceHelper.putBoolean("preference_buds_info", "preference_buds_info.buds_block_touch", welmeBexData.isBlockTouch());
        PreferenceHelper.putBoolean("preference_buds_info", "preference_buds_info.buds_touch_controls", welmeBexData.isTouchControls());
        PreferenceHelper.putBoolean("preference_buds_info", "preference_buds_info.buds_is_spatial_audio_support", welmeBexData.isSpatialAudioSupported());
        PreferenceHelper.putBoolean("preference_buds_info", "preference_buds_info.buds_spatial_audio", welmeBexData.isSpatialAudio());
        PreferenceHelper.putBoolean("preference_buds_info", "preference_buds_info.buds_head_tracking", welmeBexData.isHeadTracking());
    }

    /**
     * spatialAudioSupported is set last and depends only on which keys the message contains, not
     * on the 360_audio value read above it.
     */
    public final void parseFeatures(JSONObject jsonObject) {
        coupled = getExtraBoolean(jsonObject, "coupled");
        blockTouch = getExtraBoolean(jsonObject, "block_touch");
        touchControls = getExtraBoolean(jsonObject, "touch_controls");
        oneEarbudAnc = getExtraBoolean(jsonObject, "one_earbud_anc");
        oneEarbudNoiseControls = getExtraBoolean(jsonObject, "one_earbud_noise_controls");
        spatialAudioEnabled = getExtraBoolean(jsonObject, "360_audio");
        headTrackingEnabled = getExtraBoolean(jsonObject, "head_tracking");
        spatialAudioSupported = isSpatialAudioAvailable(jsonObject, "360_audio", "head_tracking");
    }

    /**
     * Empty and absent values are treated alike; for example, "color": "" and a message without
     * color both give "none".
     */
    public final void parseAppearance(JSONObject jsonObject) {
        color = getExtraString(jsonObject, "color");
        if (TextUtils.isEmpty(color)) {
            color = "none";
        }

        placementLeft = getExtraString(jsonObject, "placement_l");
        if (TextUtils.isEmpty(placementLeft)) {
            placementLeft = "unknown";
        }

        placementRight = getExtraString(jsonObject, "placement_r");
        if (TextUtils.isEmpty(placementRight)) {
            placementRight = "unknown";
        }

        noiseControls = getExtraString(jsonObject, "noise_controls");
        if (TextUtils.isEmpty(noiseControls)) {
            noiseControls = "off";
        }
    }

    /**
     * The keys battery_l, battery_r, battery_c and battery_i map to left, right, case and
     * indicator; each is -1 when missing.
     */
    public final void parseBattery(JSONObject jsonObject) {
        batteryLeft = getExtraInt(jsonObject, "battery_l");
        batteryRight = getExtraInt(jsonObject, "battery_r");
        batteryCase = getExtraInt(jsonObject, "battery_c");
        batteryIndicator = getExtraInt(jsonObject, "battery_i");
    }
}

/*
 * Builds a set_device request that carries the earbud address plus one setting inside an extra
 * object. Which setting is chosen follows from the constructor used. composeMessage checks in a
 * fixed order: featureType 5, then featureType 6, then a non-null noiseControls, then the touch
 * setting. The request id comes from the same preference counter the base composer uses, so ids
 * stay sequential across both message kinds.
 */
package app.buds.message2;

import android.content.Context;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceSettingMessageComposer extends MessageComposer {
    public String noiseControls;

    public boolean useTouchControls;
    public boolean touchValue;

    public boolean spatialAudioEnabled;
    public boolean headTrackingEnabled;

    // 5: 360 audio, 6: head tracking
    public int featureType;

    public DeviceSettingMessageComposer(Context context, String address, String noiseControls) {
        super(context, "set_device", address);
        this.noiseControls = noiseControls;
    }

    /**
     * Only feature types 5 and 6 store the value. noiseControls stays null, so composeMessage
     * reaches the matching featureType branch.
     */
    public DeviceSettingMessageComposer(Context context, String address, boolean value, int featureType) {
        super(context, "set_device", address);
        this.featureType = featureType;
        if (featureType == 5) {
            spatialAudioEnabled = value;
        } else if (featureType == 6) {
            headTrackingEnabled = value;
        }
    }

    /**
     * featureType stays 0 and noiseControls null, so composeMessage falls through to the touch
     * branch. useTouchControls picks the touch_controls key when true and block_touch when false,
     * and touchValue is the value sent under either key.
     */
    public DeviceSettingMessageComposer(Context context, String address, boolean value, boolean useTouchControls) {
        super(context, "set_device", address);
        this.touchValue = value;
        this.useTouchControls = useTouchControls;
    }

    @Override
    public String composeMessage() {
        JSONObject message = new JSONObject();
        try {
            message.put("msg_id", messageId);
            // The incremented id is sent and then stored, so the next composed message gets this
            // value plus one. The base class's wrap rule applies through saveRequestId.
            int requestId = getRequestId() + 1;
            message.put("req_id", requestId);
            saveRequestId(requestId);
            JSONObject extraObject = new JSONObject();

            // Unlike the base composer, which puts extra as a top-level string, this class places
            // the address string inside the extra object next to the setting.
            extraObject.put("address", extra);
            // featureType is tested before noiseControls, so a composer built with feature type 5
            // or 6 never sends noise_controls.
            if (featureType == 5) {
                extraObject.put("360_audio", spatialAudioEnabled);
            } else if (featureType == 6) {
                extraObject.put("head_tracking", headTrackingEnabled);
            } else if (noiseControls != null) {
                extraObject.put("noise_controls", noiseControls);
            } else {
                if (useTouchControls) {
                    extraObject.put("touch_controls", touchValue);
                } else {
                    extraObject.put("block_touch", touchValue);
                }
            }
            message.put("extra", extraObject);
        } catch (JSONException e) {
            Log.e("BUDS_CONTROLLER_DeviceInfoMessageComposer", "error: " + e);
            // A null return signals failure to the caller. If the error occurs after
            // saveRequestId, the stored counter has already advanced.
            return null;
        }
        return message.toString();
    }
}

/*
 * Each method reads the already updated WelmeBexData and sends its current value, so the data must
 * hold the new setting before the call. Standalone sends go through SydaVo's SPP link; companion
 * ones compose a message and hand it to DataLayerManager on the "normal" path. The private send
 * drops, with a warning, any composed message whose connection type is not 2.
 */
package app.controls.logger;

import android.content.Context;
import android.util.Log;

import app.buds.WelmeBexData;
import app.buds.message.BaseMessage;
import app.buds.message2.DeviceSettingMessageComposer;
import app.buds3.TouchControlsMessage;
import app.buds4.AmbientToggleMessage;
import buds.SpatialAudioMessage;
import device.buds.AncSetMessage;
import protocol.message.NoiseControlSetMessage;
import sydavo.SydaVo;
import velsadex.data.DataLayerManager;

/**
 * Sends a changed setting to the earbuds: in standalone mode (connection type 1) as the set
 * message of the earbuds' model over the SPP link, in companion mode (type 2) as the phone's
 * "set_device" message. Other types have nothing to send.
 */
public class ControlItemLogger {

    private static final String TAG = "BUDS_CONTROLLER_ControlItemLogger";

    /**
     * Ambient on or off for model 2, ANC on or off for model 3, the three noise controls for the
     * later models.
     */
    public static void logNoiseControl(Context context, int connectionType, WelmeBexData data) {
        String noiseControl = data.getNoiseControl();
        if (connectionType == 1) {
            // Only exact strings turn a flag on: "anc" on model 2 sends false, as only "ambient"
            // turns its flag on, and "off" sends false on both models.
            switch (data.getModel()) {
                case 2:
                    send(new AmbientToggleMessage("ambient".equals(noiseControl)));
                    break;
                case 3:
                    send(new AncSetMessage("anc".equals(noiseControl)));
                    break;
                default:
                    send(new NoiseControlSetMessage(noiseControl));
                    break;
            }
        } else {
            // The composer is built for every type other than 1; send then discards it unless the
            // type is 2.
            send(context, connectionType, new DeviceSettingMessageComposer(context, data.getAddress(), noiseControl));
        }
    }

    /**
     * Blocking touches is turning touch controls off.
     */
    public static void logBlockTouch(Context context, int connectionType, WelmeBexData data) {
        if (connectionType == 1) {
            send(new TouchControlsMessage(!data.isBlockTouch(), data.getModel()));
        } else {
            // Companion mode passes the block flag itself, not its inverse, and this call differs
            // from logTouchControls's only in the final false.
            send(context, connectionType, new DeviceSettingMessageComposer(context, data.getAddress(), data.isBlockTouch(), false));
        }
    }

    public static void logTouchControls(Context context, int connectionType, WelmeBexData data) {
        if (connectionType == 1) {
            send(new TouchControlsMessage(data.isTouchControls(), data.getModel()));
        } else {
            send(context, connectionType, new DeviceSettingMessageComposer(context, data.getAddress(), data.isTouchControls(), true));
        }
    }

    public static void logSpatialAudio(Context context, int connectionType, WelmeBexData data) {
        if (connectionType == 1) {
            // Standalone sends carry both spatial audio and head tracking, so logHeadTracking
            // sends the same message; companion sends carry only the changed flag, with the
            // integer 5 here and 6 in logHeadTracking.
            send(new SpatialAudioMessage(data.isSpatialAudio(), data.isHeadTracking()));
        } else {
            send(context, connectionType, new DeviceSettingMessageComposer(context, data.getAddress(), data.isSpatialAudio(), 5));
        }
    }

    public static void logHeadTracking(Context context, int connectionType, WelmeBexData data) {
        if (connectionType == 1) {
            send(new SpatialAudioMessage(data.isSpatialAudio(), data.isHeadTracking()));
        } else {
            send(context, connectionType, new DeviceSettingMessageComposer(context, data.getAddress(), data.isHeadTracking(), 6));
        }
    }

    private static void send(BaseMessage message) {
        SydaVo.getInstance().sendSppMessage(message);
    }

    private static void send(Context context, int connectionType, DeviceSettingMessageComposer composer) {
        // The log methods route type 1 to the SPP overload, so this filters every type other than
        // 1 and 2.
        if (connectionType != 2) {
            Log.w(TAG, "nothing to send for connection type " + connectionType);
            return;
        }
        // composeMessage runs only after the type check passes.
        DataLayerManager.getInstance().sendMessage(context, "normal", composer.composeMessage());
    }
}

/*
 * Builds an outgoing spatial audio and head tracking message. The constructor at once writes both
 * settings to the WelmeBexData singleton and to preferences, and encodePayload adds the two flag
 * bytes only when the stored message revision is at least 9.
 */
package buds;

import app.bytes.ByteWriter;
import app.buds.WelmeBexData;
import app.buds.message.BaseMessage;
import app.preference.PreferenceHelper;

public class SpatialAudioMessage extends BaseMessage {
    public final boolean spatialAudioEnabled;
    public final boolean headTrackingEnabled;

    public SpatialAudioMessage(boolean spatialAudioEnabled, boolean headTrackingEnabled) {
        // Constructing the message alone updates shared state and preferences, even if it is never
        // encoded or sent.
        super((byte) 124);
        this.spatialAudioEnabled = spatialAudioEnabled;
        this.headTrackingEnabled = headTrackingEnabled;

        WelmeBexData.getInstance().setSpatialAudio(spatialAudioEnabled);
        WelmeBexData.getInstance().setHeadTracking(headTrackingEnabled);

        PreferenceHelper.putBoolean("preference_buds_info",
                "preference_buds_info.buds_spatial_audio",
                spatialAudioEnabled);
        PreferenceHelper.putBoolean("preference_buds_info",
                "preference_buds_info.buds_head_tracking",
                headTrackingEnabled);
        PreferenceHelper.putBoolean("preference_buds_info",
                "preference_buds_info.buds_is_spatial_audio_support",
                true);
    }

    @Override
    public byte[] encodePayload() {
        ByteWriter w = new ByteWriter();
        // The revision is the one savePreferences stored from the last status message; without it
        // the default 0 gives an empty payload.
        if(PreferenceHelper.getInt("preference_device_info",
                "preference_device_info.message_revision",
                0) >= ExtendedStatusMessage.DeviceConstants.REV_9) {
            w.writeByte(spatialAudioEnabled ? (byte)1 : 0);
            w.writeByte(headTrackingEnabled ? (byte)1 : 0);
        }

        return w.toByteArray();
    }
}

/*
 * Builds an outgoing ambient on/off message from the byte 0x80; the constructor updates shared
 * state and the stored preference immediately, before anything is sent.
 */
package app.buds4;

import app.buds.WelmeBexData;
import app.buds.message.BaseMessage;
import app.preference.PreferenceHelper;

public class AmbientToggleMessage extends BaseMessage {

    public final boolean ambientOn;

    public AmbientToggleMessage(boolean ambientOn) {
        super((byte) 0x80);

        this.ambientOn = ambientOn;
        WelmeBexData.getInstance().setNoiseControl(ambientOn ? "ambient" : "off");
        PreferenceHelper.putString("preference_buds_info", "preference_buds_info.buds_noise_control", this.ambientOn ? "ambient" : "off");
    }

    @Override
    public byte[] encodePayload() {
        // One byte, 0x01 for on and 0x00 for off, the coding that AmbientStatusMessage reads back.
        return new byte[]{(byte) (ambientOn ? 0x01 : 0x00)};
    }
}

/*
 * Builds the outgoing message with command byte 0x98 and a one-byte payload: 1 for on, 0 for off.
 * Constructing it also updates WelmeBexData and the stored noise-control preference.
 */
package device.buds;

import app.buds.WelmeBexData;
import app.buds.message.BaseMessage;
import app.preference.PreferenceHelper;

public class AncSetMessage extends BaseMessage {

    public final boolean anc;

    public AncSetMessage(final boolean anc) {
        super((byte) 0x98);
        this.anc = anc;
        WelmeBexData.getInstance().setNoiseControl(this.anc ? "anc" : "off");
        PreferenceHelper.putString("preference_buds_info", "preference_buds_info.buds_noise_control", this.anc ? "anc" : "off");
    }

    @Override
    public byte[] encodePayload() {
        return new byte[] { (byte)(this.anc ? 1 : 0) };
    }
}

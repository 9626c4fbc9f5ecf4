/*
 * Builds an outgoing noise-control command with message id 120 whose single payload byte encodes
 * the mode: "ambient" is 2, "anc" is 1 and any other string is 0. The constructor also updates the
 * shared WelmeBexData and the stored noise-control preference.
 */
package protocol.message;

import app.buds.WelmeBexData;
import app.buds.message.BaseMessage;
import app.preference.PreferenceHelper;

public class NoiseControlSetMessage extends BaseMessage {
    public final byte noiseControlCode;

    public NoiseControlSetMessage(String mode) {
        super((byte) 120);
        this.noiseControlCode = toNoiseControlCode(mode);
        // Runs after toNoiseControlCode, so the singleton and the preference end up holding the
        // mode string exactly as passed, even when it was encoded as 0.
        WelmeBexData.getInstance().setNoiseControl(mode);
        PreferenceHelper.putString("preference_buds_info", "preference_buds_info.buds_noise_control", mode);
    }

    @Override
    public byte[] encodePayload() {
        return new byte[]{this.noiseControlCode};
    }

    public final byte toNoiseControlCode(String mode) {
        // A null mode throws NullPointerException here.
        if (!mode.equals("ambient")) {
            if (!mode.equals("anc")) {
                WelmeBexData.getInstance().setNoiseControl("off");
                return 0;
            }
            WelmeBexData.getInstance().setNoiseControl("anc");
            return 1;
        }
        WelmeBexData.getInstance().setNoiseControl("ambient");
        return 2;
    }
}

/*
 * Reads the noise-control mode byte at the payload offset and records it in the shared
 * WelmeBexData: 1 becomes "anc", 2 becomes "ambient" and any other value "off". A clone of the
 * singleton is then kept on the message as a snapshot.
 */
package protocol.message;

import app.buds.WelmeBexData;
import app.buds.message.BaseMessage;

public class NoiseControlStatusMessage extends BaseMessage {
    public final int noiseControlMode;

    public NoiseControlStatusMessage(byte[] data) {
        super(data);
        // The byte is sign-extended to int and kept raw, even when it maps to "off".
        this.noiseControlMode = data[getPayloadOffset()];
        if (this.noiseControlMode != 1) {
            if (this.noiseControlMode != 2) {
                WelmeBexData.getInstance().setNoiseControl("off");
            } else {
                WelmeBexData.getInstance().setNoiseControl("ambient");
            }
        } else {
            WelmeBexData.getInstance().setNoiseControl("anc");
        }
        this.welmeBex = WelmeBexData.getInstance().clone();
    }
}

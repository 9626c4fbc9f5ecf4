/*
 * Reads the byte at getPayloadOffset(), where only 1 counts as on, publishes the result to
 * WelmeBexData and keeps a cloned snapshot in welmeBex.
 */
package device.buds;

import app.buds.WelmeBexData;
import app.buds.message.BaseMessage;

public class AncStatusMessage extends BaseMessage {
    public final boolean anc;

    public AncStatusMessage(byte[] payload) {
        super(payload);
        this.anc = payload[getPayloadOffset()] == 1;
        WelmeBexData.getInstance().setNoiseControl(this.anc ? "anc" : "off");
        welmeBex = WelmeBexData.getInstance().clone();
    }
}

/*
 * Decodes an incoming message whose first payload byte, if 0x01, means ambient sound is on,
 * records that in the shared noise-control setting, then keeps a clone.
 */
package app.buds4;

import app.buds.WelmeBexData;
import app.buds.message.BaseMessage;

public class AmbientStatusMessage extends BaseMessage {

    public final boolean ambientOn;

    public AmbientStatusMessage(byte[] message) {
        super(message);
        ambientOn = (message[getPayloadOffset()] == 0x01);
        WelmeBexData.getInstance().setNoiseControl(ambientOn ? "ambient" : "off");
        welmeBex = WelmeBexData.getInstance().clone();
    }
}

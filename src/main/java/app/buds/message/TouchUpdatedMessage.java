/*
 * Turns a touch update into either the block-touch or the touch-controls flag of the shared
 * WelmeBexData, then stores a clone on the message.
 */
package app.buds.message;

import app.buds.WelmeBexData;
import app.preference.PreferenceHelper;

/**
 * Touch update (0x91): one byte in the form TouchControlsMessage sends. Below message revision 4
 * it is the lock flag (0 means touch controls on), from revision 4 on it is 1 for on. Models up to
 * 4 show it as block touches, later ones as touch controls.
 */
public class TouchUpdatedMessage extends BaseMessage {

    public TouchUpdatedMessage(byte[] frame) {
        super(frame);
        // A frame with only the id byte throws here, as the payload byte is read without a length
        // check.
        byte value = frame[getPayloadOffset()];
        boolean on = PreferenceHelper.getInt("preference_device_info", "preference_device_info.message_revision", 0) < 4
                ? value == 0 : value == 1;
        WelmeBexData welmeBexData = WelmeBexData.getInstance();
        if (welmeBexData.getModel() <= 4) {
            welmeBexData.setBlockTouch(!on);
        } else {
            welmeBexData.setTouchControls(on);
        }
        welmeBex = welmeBexData.clone();
    }
}

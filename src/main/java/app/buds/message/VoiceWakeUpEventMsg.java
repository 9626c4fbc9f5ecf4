/*
 * Parses a message whose first payload byte gives a voice wake-up event status: only the value 1
 * reads as true, and any other byte reads as false.
 */
package app.buds.message;

import android.util.Log;

public class VoiceWakeUpEventMsg extends BaseMessage {

    public final boolean eventStatus;

    public VoiceWakeUpEventMsg(byte[] data) {
        super(data);
        this.eventStatus = data[getPayloadOffset()] == 1;
        Log.d("BUDS_CONTROLLER_MsgVoiceWakeUpEvent", "voiceWakeUpEventStatus : " + this.eventStatus);
    }

    public boolean getEventStatus() {
        return this.eventStatus;
    }
}

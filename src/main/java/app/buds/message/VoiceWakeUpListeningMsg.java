/*
 * Parses a voice wake-up listening message, where the first payload byte reads as true only when
 * it equals 1 and as false for any other value.
 */
package app.buds.message;

import android.util.Log;

public class VoiceWakeUpListeningMsg extends BaseMessage {

    public final boolean listeningStatus;

    public VoiceWakeUpListeningMsg(byte[] data) {
        super(data);
        this.listeningStatus = data[getPayloadOffset()] == 1;
        Log.d("BUDS_CONTROLLER_MsgVoiceWakeUpListeningStatus", "voiceWakeUpListeningStatus : " + this.listeningStatus);
    }

    public boolean getListeningStatus() {
        return this.listeningStatus;
    }
}

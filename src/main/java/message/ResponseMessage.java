/*
 * Carries three fields that are set once in the constructor and written out in the order they are
 * declared.
 */
package message;

import app.buds.message.BaseMessage;

/**
 * Acknowledges a received message: its id, whether it was accepted and a status code.
 */
public class ResponseMessage extends BaseMessage {

    public static final byte MSG_ID = 0x01;

    public final byte ackedMsgId;
    public final boolean accepted;
    public final byte status;

    public ResponseMessage(byte ackedMsgId, boolean accepted, byte status) {
        super(MSG_ID);
        this.ackedMsgId = ackedMsgId;
        this.accepted = accepted;
        this.status = status;
    }

    @Override
    public byte[] encodePayload() {
        // Writes three bytes: the acknowledged id, then 1 or 0 for accepted, then the status.
        // Example: accepting id 0x02 with status 0 gives 02 01 00.
        return new byte[]{ackedMsgId, (byte) (accepted ? 1 : 0), status};
    }
}

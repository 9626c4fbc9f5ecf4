/*
 * Carries two values fixed at construction and writes them in order: the time first, then the
 * offset.
 */
package message;

import app.buds.message.BaseMessage;
import app.bytes.ByteWriter;

/**
 * The watch's time in milliseconds and its time zone offset in milliseconds.
 */
public class SetDateTimeMessage extends BaseMessage {

    public static final byte MSG_ID = 0x02;

    public final long timeMillis;
    public final int offsetMillis;

    public SetDateTimeMessage(long timeMillis, int offsetMillis) {
        super(MSG_ID);
        this.timeMillis = timeMillis;
        this.offsetMillis = offsetMillis;
    }

    @Override
    public byte[] encodePayload() {
        // The long time is written before the int offset, each in ByteWriter's encoding, and the
        // resulting bytes form the payload.
        return new ByteWriter().writeLong(timeMillis).writeInt(offsetMillis).toByteArray();
    }
}

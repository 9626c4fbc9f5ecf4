/*
 * Base of the earbuds link messages, holding either a received frame or only an id for sending.
 * Received subclasses read fields through getPayloadBuffer and publish their result in welmeBex;
 * outgoing ones override encodePayload and rely on the final encode to put the id byte first.
 */
package app.buds.message;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import app.buds.WelmeBexData;

/**
 * A message of the earbuds link: one id byte followed by a little-endian payload. A received
 * message keeps its whole frame; an outgoing one encodes its payload.
 */
public class BaseMessage {

    public final byte msgId;
    public final byte[] frame;

    /**
     * The state after this message was applied, or null when the message changes none.
     */
    public WelmeBexData welmeBex;

    public BaseMessage(byte[] frame) {
        this.frame = frame;
        // An empty frame throws here, as the id byte is read without a length check.
        this.msgId = frame[0];
    }

    public BaseMessage(byte msgId) {
        this.frame = null;
        this.msgId = msgId;
    }

    public WelmeBexData getWelmeBexData() {
        return welmeBex;
    }

    /**
     * The index of the payload's first byte in the frame.
     */
    public int getPayloadOffset() {
        return 1;
    }

    /**
     * The payload as a little-endian buffer whose index 0 is the payload's first byte, or null
     * when the frame has no payload.
     */
    public ByteBuffer getPayloadBuffer() {
        // A frame holding only the id byte, or an outgoing message with no frame, yields null
        // rather than an empty buffer.
        if (frame == null || frame.length <= getPayloadOffset()) {
            return null;
        }
        // The byte order is set on the slice, the buffer actually returned; for the frame {0x60,
        // 80, 75} its getShort() reads 75 * 256 + 80 = 19280.
        return ByteBuffer.wrap(frame, getPayloadOffset(), frame.length - getPayloadOffset()).slice()
                .order(ByteOrder.LITTLE_ENDIAN);
    }

    public byte[] encodePayload() {
        // The default payload is empty, so encode then returns just the id byte.
        return new byte[0];
    }

    /**
     * The id byte followed by the payload.
     */
    public final byte[] encode() {
        byte[] payload = encodePayload();
        byte[] bytes = new byte[payload.length + 1];
        bytes[0] = msgId;
        // For id 0x0A and payload {1, 2} the result is {0x0A, 1, 2}.
        System.arraycopy(payload, 0, bytes, 1, payload.length);
        return bytes;
    }
}

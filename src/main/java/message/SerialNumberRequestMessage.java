/*
 * A message with no fields whose id is the decimal 41, so BaseMessage supplies all of its content.
 */
package message;

import app.buds.message.BaseMessage;

/**
 * Asks for the serial number; the earbuds answer with the same id.
 */
public class SerialNumberRequestMessage extends BaseMessage {

    public static final byte MSG_ID = 41;

    public SerialNumberRequestMessage() {
        super(MSG_ID);
    }
}

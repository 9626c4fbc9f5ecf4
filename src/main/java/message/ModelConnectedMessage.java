/*
 * Builds the fixed-id message 0x03, which carries no fields, so every instance encodes the same
 * way.
 */
package message;

import app.buds.message.BaseMessage;

/**
 * Tells the earbuds that the watch recognised their model; no payload.
 */
public class ModelConnectedMessage extends BaseMessage {

    public static final byte MSG_ID = 0x03;

    public ModelConnectedMessage() {
        super(MSG_ID);
    }
}

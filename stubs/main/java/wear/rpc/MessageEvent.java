/*
 * Stand-in for a Google Play services wearable event type (not served): its values as a bundle,
 * written to and read from a parcel.
 */
package wear.rpc;

import android.os.Bundle;

public class MessageEvent extends WearableEvent {

    public static final Creator<MessageEvent> CREATOR = creator(MessageEvent::new, MessageEvent[]::new);

    public MessageEvent(Bundle values) {
        super(values);
    }
}

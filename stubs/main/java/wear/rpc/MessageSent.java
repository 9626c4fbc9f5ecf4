/*
 * Stand-in for a Google Play services wearable event type (not served): its values as a bundle,
 * written to and read from a parcel.
 */
package wear.rpc;

import android.os.Bundle;

public class MessageSent extends WearableEvent {

    public static final Creator<MessageSent> CREATOR = creator(MessageSent::new, MessageSent[]::new);

    public MessageSent(Bundle values) {
        super(values);
    }
}

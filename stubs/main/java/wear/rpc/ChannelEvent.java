/*
 * Stand-in for a Google Play services wearable event type (not served): its values as a bundle,
 * written to and read from a parcel.
 */
package wear.rpc;

import android.os.Bundle;

public class ChannelEvent extends WearableEvent {

    public static final Creator<ChannelEvent> CREATOR = creator(ChannelEvent::new, ChannelEvent[]::new);

    public ChannelEvent(Bundle values) {
        super(values);
    }
}

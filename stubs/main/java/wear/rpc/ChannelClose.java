/*
 * Stand-in for a Google Play services wearable event type (not served): its values as a bundle,
 * written to and read from a parcel.
 */
package wear.rpc;

import android.os.Bundle;

public class ChannelClose extends WearableEvent {

    public static final Creator<ChannelClose> CREATOR = creator(ChannelClose::new, ChannelClose[]::new);

    public ChannelClose(Bundle values) {
        super(values);
    }
}

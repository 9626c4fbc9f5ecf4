/*
 * Stand-in for a Google Play services wearable event type (not served): its values as a bundle,
 * written to and read from a parcel.
 */
package wear.rpc;

import android.os.Bundle;

public class ChannelOutput extends WearableEvent {

    public static final Creator<ChannelOutput> CREATOR = creator(ChannelOutput::new, ChannelOutput[]::new);

    public ChannelOutput(Bundle values) {
        super(values);
    }
}

/*
 * Stand-in for a Google Play services wearable event type (not served): its values as a bundle,
 * written to and read from a parcel.
 */
package wear.rpc;

import android.os.Bundle;

public class StreamEvent extends WearableEvent {

    public static final Creator<StreamEvent> CREATOR = creator(StreamEvent::new, StreamEvent[]::new);

    public StreamEvent(Bundle values) {
        super(values);
    }
}

/*
 * Stand-in for a Google Play services wearable event type (not served): its values as a bundle,
 * written to and read from a parcel.
 */
package wear.rpc;

import android.os.Bundle;

public class RemoteEvent extends WearableEvent {

    public static final Creator<RemoteEvent> CREATOR = creator(RemoteEvent::new, RemoteEvent[]::new);

    public RemoteEvent(Bundle values) {
        super(values);
    }
}

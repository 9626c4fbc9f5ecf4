/*
 * Stand-in for a Google Play services wearable event type (not served): its values as a bundle,
 * written to and read from a parcel.
 */
package wear.rpc;

import android.os.Bundle;

public class PeerEvent extends WearableEvent {

    public static final Creator<PeerEvent> CREATOR = creator(PeerEvent::new, PeerEvent[]::new);

    public PeerEvent(Bundle values) {
        super(values);
    }
}

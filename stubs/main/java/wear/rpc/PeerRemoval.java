/*
 * Stand-in for a Google Play services wearable event type (not served): its values as a bundle,
 * written to and read from a parcel.
 */
package wear.rpc;

import android.os.Bundle;

public class PeerRemoval extends WearableEvent {

    public static final Creator<PeerRemoval> CREATOR = creator(PeerRemoval::new, PeerRemoval[]::new);

    public PeerRemoval(Bundle values) {
        super(values);
    }
}

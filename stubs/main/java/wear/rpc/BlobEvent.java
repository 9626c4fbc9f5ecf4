/*
 * Stand-in for a Google Play services wearable event type (not served): its values as a bundle,
 * written to and read from a parcel.
 */
package wear.rpc;

import android.os.Bundle;

public class BlobEvent extends WearableEvent {

    public static final Creator<BlobEvent> CREATOR = creator(BlobEvent::new, BlobEvent[]::new);

    public BlobEvent(Bundle values) {
        super(values);
    }
}

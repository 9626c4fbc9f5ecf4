/*
 * Stand-in for a Google Play services wearable event type (not served): its values as a bundle,
 * written to and read from a parcel.
 */
package wear.rpc;

import android.os.Bundle;

public class SyncEvent extends WearableEvent {

    public static final Creator<SyncEvent> CREATOR = creator(SyncEvent::new, SyncEvent[]::new);

    public SyncEvent(Bundle values) {
        super(values);
    }
}

/*
 * Stand-in for a Google Play services wearable event type (not served): its values as a bundle,
 * written to and read from a parcel.
 */
package wear.rpc;

import android.os.Bundle;

public class SyncRequest extends WearableEvent {

    public static final Creator<SyncRequest> CREATOR = creator(SyncRequest::new, SyncRequest[]::new);

    public SyncRequest(Bundle values) {
        super(values);
    }
}

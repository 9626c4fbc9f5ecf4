/*
 * Stand-in for a Google Play services wearable event type (not served): its values as a bundle,
 * written to and read from a parcel.
 */
package wear.rpc;

import android.os.Bundle;

public class CloseRequest extends WearableEvent {

    public static final Creator<CloseRequest> CREATOR = creator(CloseRequest::new, CloseRequest[]::new);

    public CloseRequest(Bundle values) {
        super(values);
    }
}

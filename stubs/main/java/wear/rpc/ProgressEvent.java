/*
 * Stand-in for a Google Play services wearable event type (not served): its values as a bundle,
 * written to and read from a parcel.
 */
package wear.rpc;

import android.os.Bundle;

public class ProgressEvent extends WearableEvent {

    public static final Creator<ProgressEvent> CREATOR = creator(ProgressEvent::new, ProgressEvent[]::new);

    public ProgressEvent(Bundle values) {
        super(values);
    }
}

/*
 * Stand-in for a Google Play services wearable event type (not served): its values as a bundle,
 * written to and read from a parcel.
 */
package wear.rpc;

import android.os.Bundle;

public class CapabilityEvent extends WearableEvent {

    public static final Creator<CapabilityEvent> CREATOR = creator(CapabilityEvent::new, CapabilityEvent[]::new);

    public CapabilityEvent(Bundle values) {
        super(values);
    }
}

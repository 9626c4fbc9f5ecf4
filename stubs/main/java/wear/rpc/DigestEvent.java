/*
 * Stand-in for a Google Play services wearable event type (not served): its values as a bundle,
 * written to and read from a parcel.
 */
package wear.rpc;

import android.os.Bundle;

public class DigestEvent extends WearableEvent {

    public static final Creator<DigestEvent> CREATOR = creator(DigestEvent::new, DigestEvent[]::new);

    public DigestEvent(Bundle values) {
        super(values);
    }
}

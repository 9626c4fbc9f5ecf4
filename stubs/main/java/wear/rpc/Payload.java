/*
 * Stand-in for a Google Play services wearable event type (not served): its values as a bundle,
 * written to and read from a parcel.
 */
package wear.rpc;

import android.os.Bundle;

public class Payload extends WearableEvent {

    public static final Creator<Payload> CREATOR = creator(Payload::new, Payload[]::new);

    public Payload(Bundle values) {
        super(values);
    }
}

/*
 * Stand-in for a Google Play services wearable event type (not served): its values as a bundle,
 * written to and read from a parcel.
 */
package wear.rpc;

import android.os.Bundle;

public class ConnectionEvent extends WearableEvent {

    public static final Creator<ConnectionEvent> CREATOR = creator(ConnectionEvent::new, ConnectionEvent[]::new);

    public ConnectionEvent(Bundle values) {
        super(values);
    }
}

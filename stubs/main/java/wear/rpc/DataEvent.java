/*
 * Stand-in for a Google Play services wearable event type (not served): its values as a bundle,
 * written to and read from a parcel.
 */
package wear.rpc;

import android.os.Bundle;

public class DataEvent extends WearableEvent {

    public static final Creator<DataEvent> CREATOR = creator(DataEvent::new, DataEvent[]::new);

    public DataEvent(Bundle values) {
        super(values);
    }
}

/*
 * Stand-in for a Google Play services wearable event type (not served): its values as a bundle,
 * written to and read from a parcel.
 */
package wear.rpc;

import android.os.Bundle;

public class DataItemEvent extends WearableEvent {

    public static final Creator<DataItemEvent> CREATOR = creator(DataItemEvent::new, DataItemEvent[]::new);

    public DataItemEvent(Bundle values) {
        super(values);
    }
}

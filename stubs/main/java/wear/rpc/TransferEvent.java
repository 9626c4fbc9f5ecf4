/*
 * Stand-in for a Google Play services wearable event type (not served): its values as a bundle,
 * written to and read from a parcel.
 */
package wear.rpc;

import android.os.Bundle;

public class TransferEvent extends WearableEvent {

    public static final Creator<TransferEvent> CREATOR = creator(TransferEvent::new, TransferEvent[]::new);

    public TransferEvent(Bundle values) {
        super(values);
    }
}

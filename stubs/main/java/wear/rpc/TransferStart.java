/*
 * Stand-in for a Google Play services wearable event type (not served): its values as a bundle,
 * written to and read from a parcel.
 */
package wear.rpc;

import android.os.Bundle;

public class TransferStart extends WearableEvent {

    public static final Creator<TransferStart> CREATOR = creator(TransferStart::new, TransferStart[]::new);

    public TransferStart(Bundle values) {
        super(values);
    }
}

/*
 * Stand-in for a Google Play services wearable event type (not served): its values as a bundle,
 * written to and read from a parcel.
 */
package wear.rpc;

import android.os.Bundle;

public class RpcRequest extends WearableEvent {

    public static final Creator<RpcRequest> CREATOR = creator(RpcRequest::new, RpcRequest[]::new);

    public RpcRequest(Bundle values) {
        super(values);
    }
}

/*
 * Stand-in for a Google Play services wearable event type (not served): its values as a bundle,
 * written to and read from a parcel.
 */
package wear.rpc;

import android.os.Bundle;

public class NodeInfo extends WearableEvent {

    public static final Creator<NodeInfo> CREATOR = creator(NodeInfo::new, NodeInfo[]::new);

    public NodeInfo(Bundle values) {
        super(values);
    }
}

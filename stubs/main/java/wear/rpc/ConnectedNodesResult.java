/*
 * Stand-in for Google Play services' wearable internals (not served): the connected nodes with their
 * status.
 */
package wear.rpc;

import com.google.android.gms.common.api.Status;

import java.util.List;

public class ConnectedNodesResult {
    public final Status status;
    public final List<?> nodes;

    public ConnectedNodesResult(Status status, List<?> nodes) {
        this.status = status;
        this.nodes = nodes;
    }
}

/*
 * Handles a connected-nodes callback: it copies the node list into a new list and delivers a
 * ConnectedNodesResult built with the status from NodeIdFactory.fromCode.
 */
package wear.rpc;

import java.util.ArrayList;
import java.util.List;

import apiinternal.ResultSink;

public final class ConnectedNodesHandler extends NodeResultHandler {

    public ConnectedNodesHandler(ResultSink client) {
        super(client);
    }

    @Override
    public void onConnectedNodes(DataRequest request) {
        List nodes = new ArrayList<>();

        final List data = request.nodes;
        // A null node list gives an empty list in the result, not null.
        if (data != null) {
            nodes.addAll(data);
        }

        deliver(new ConnectedNodesResult(NodeIdFactory.fromCode(request.statusCode), nodes));
    }
}

/*
 * Turns an entity-update callback into an EntityUpdateResult, mapping its status code through
 * NodeIdFactory.fromCode and passing its data on through deliver.
 */
package wear.rpc;

import apiinternal.ResultSink;

public final class ResultHandler extends NodeResultHandler {

    public ResultHandler(ResultSink client) {
        super(client);
    }

    @Override
    public void onEntityUpdate(EntityUpdate update) {
        deliver(new EntityUpdateResult(NodeIdFactory.fromCode(update.statusCode), update.data));
    }
}

/*
 * Stand-in for Google Play services' wearable internals (not served): callbacks that deliver one
 * result to the caller's sink.
 */
package wear.rpc;

import apiinternal.ResultSink;

public class NodeResultHandler extends ChannelDataHolder {

    private ResultSink sink;

    public NodeResultHandler(ResultSink sink) {
        this.sink = sink;
    }

    /**
     * Only the first result reaches the sink.
     */
    public void deliver(Object result) {
        if (sink != null) {
            sink.setResult(result);
            sink = null;
        }
    }
}

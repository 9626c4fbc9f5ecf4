/*
 * Tracks whether a phone-side node is reachable over the Wear OS Data Layer and sends text
 * messages to connected nodes. checkNodeConnected asks the NodeClient for connected nodes, and
 * notifyConnectionState turns the list size into onConnected or onDisconnected on the single
 * connectionCallback. init registers onCapabilityChanged, which passes capability changes to every
 * registered NodeChangeListener. sendMessage checks the shared sendMsgEnabled flag by message
 * type, then starts a new thread that fetches connected nodes and sends the message bytes to each
 * one on MESSAGE_PATH. A "reject" closes the gate until a "request" opens it again.
 */
package velsadex.data;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.wearable.CapabilityInfo;
import com.google.android.gms.wearable.Node;
import com.google.android.gms.wearable.Wearable;

/**
 * Single shared instance. connectionCallback must be set before checkNodeConnected runs, because
 * every path calls it without a null check.
 */
public class DataLayerManager {
    private static final String TAG = "BUDS_CONTROLLER_DataLayerManager";
    /**
     * Used twice: as the capability init listens for, and as the substring onCapabilityChanged
     * requires in the reported name.
     */
    private static final String CAPABILITY_BUDS_CONTROLLER = "buds_controller_for_mobile";
    private static final String MESSAGE_PATH = "/indicator_buds";
    public static final DataLayerManager instance = new DataLayerManager();
    /**
     * Only one callback is held; each setConnectionCallback call replaces the previous one.
     */
    public NodeConnectionCallback connectionCallback;

    /**
     * Starts true, so "normal" messages go out until a "reject" has been sent; sendMessage reads
     * and writes it under its own lock.
     */
    public boolean sendMsgEnabled = true;
    /**
     * addListener skips a listener already present by equals, so each one is told once per
     * capability change.
     */
    public List<NodeChangeListener> nodeListeners = new ArrayList<>();

    public static DataLayerManager getInstance() {
        return DataLayerManager.instance;
    }

    public interface NodeConnectionCallback {
        void onConnected();
        void onDisconnected();
    }

    /**
     * Any non-empty node list counts as connected. If onConnected throws, the catch then calls
     * onDisconnected, so the callback can see both calls for one check.
     */
    private void notifyConnectionState(List<Node> list) {
        try {
            if (list.size() > 0) {
                Log.i(TAG, "checkNodeConnected() : onConnected");
                this.connectionCallback.onConnected();
            } else {
                Log.i(TAG, "checkNodeConnected() : onDisconnected");
                this.connectionCallback.onDisconnected();
            }
        } catch (Exception e) {
            Log.e(TAG, "checkNodeConnected() : exception(" + e + ") onDisconnected");
            this.connectionCallback.onDisconnected();

        }
    }

    /**
     * The answer arrives later, on the node task's success; only a success listener is attached,
     * so a failed node query calls neither callback method.
     */
    public void checkNodeConnected(Context context) {
        if (context == null) {
            Log.e(TAG, "checkNodeConnected() : context is null !!");
            this.connectionCallback.onDisconnected();
            return;
        }
        fetchConnectedNodes(context, this::notifyConnectionState);
    }

    public void setConnectionCallback(NodeConnectionCallback callback) {
        this.connectionCallback = callback;
    }

    public final synchronized void setSendMsgEnabled(boolean enabled) {
        this.sendMsgEnabled = enabled;
    }

    public interface NodeChangeListener {
        void onNodeConnected();

        void onNodeDisconnected();
    }

    public void addListener(NodeChangeListener listener) {
        if (!nodeListeners.contains(listener)) {
            nodeListeners.add(listener);
        }
    }

    public void removeListener(NodeChangeListener listener) {
        nodeListeners.remove(listener);
    }

    /**
     * A name only has to contain the capability constant to pass. An empty node set sends
     * onNodeDisconnected to every listener.
     */
    private void onCapabilityChanged(CapabilityInfo capabilityInfo) {
        Log.i(TAG, "onCapabilityChanged() : capabilityName(" + capabilityInfo.getName() + "), connectedNodes(" + capabilityInfo.getNodes().toString() + ")");
        String capabilityName = capabilityInfo.getName();
        if (TextUtils.isEmpty(capabilityName) || !capabilityName.contains(CAPABILITY_BUDS_CONTROLLER)) {
            Log.e(TAG, "no matched capability name !!");
            return;
        }
        if (capabilityInfo.getNodes().size() > 0) {
            Log.i(TAG, "onCapabilityChanged() : onNodeConnected");
            nodeListeners.forEach(NodeChangeListener::onNodeConnected);
        } else {
            Log.i(TAG, "onCapabilityChanged() : onNodeDisconnected");
            nodeListeners.forEach(NodeChangeListener::onNodeDisconnected);
        }
    }

    public void init(Context context) {
        Log.d(TAG, "init()");
        Wearable.getCapabilityClient(context).addListener(
                DataLayerManager.this::onCapabilityChanged,
                CAPABILITY_BUDS_CONTROLLER);
    }

    private void sendInBackground(Context context, String message) {
        sendToAllNodes(context, message);
    }

    /**
     * Trace: "request" sets the flag true and sends; "reject" while true sets it false and still
     * sends that reject; further "reject" or "normal" calls are dropped until the next "request".
     * Any other type is logged and dropped. The lock covers only this gate, not delivery.
     */
    public synchronized void sendMessage(Context context, String sendMsgType, String message) {
        Log.i(TAG, "sendMessage() : sendMsgType(" + sendMsgType + "), sendMsgEnabledState(" + sendMsgEnabled + ")");
        switch (sendMsgType) {
            default:
                Log.e(TAG, "no matched SendMsgType : " + sendMsgType);
                return;
            case "request":
                setSendMsgEnabled(true);
                break;
            case "reject":
                if (!sendMsgEnabled) {
                    return;
                }
                setSendMsgEnabled(false);
                break;
            case "normal":
                if (!sendMsgEnabled) {
                    return;
                }
                break;
        }
        Runnable runnable = () -> sendInBackground(context, message);
        // Each accepted message gets its own new thread, so calls return before anything is sent.
        new Thread(runnable).start();
    }

    // Keeps the message up to the first comma after "msg_id" for logging
    public final String trimMessageId(String message) {
        if (TextUtils.isEmpty(message)) {
            return message;
        }
        // Example: "type:x,msg_id:7,body" gives msgIdTxtIdx 7 and nextCommaIdx 15, returning
        // "type:x,msg_id:7". Without "msg_id", or a comma after it, the whole message is kept.
        int msgIdTxtIdx = message.indexOf("msg_id");
        int nextCommaIdx = msgIdTxtIdx < 0 ? -1 : message.indexOf(",", msgIdTxtIdx);
        return nextCommaIdx < 0 ? message : message.substring(0, nextCommaIdx);
    }

    private void logSendResult(Node targetNode, String message, Integer result) {
        Log.i(TAG, "sendMessageToTarget() : success(" + targetNode.getId() + "/" + trimMessageId(message) + "/" + result + ")");
    }

    /**
     * One send per node, with the text encoded in the platform default charset. The try block
     * catches only exceptions thrown while the sends are started; results arrive later, and only
     * successes are logged.
     */
    private void sendToNodes(Context context, String message, List<Node> connectedNodes) {
        try {
            connectedNodes.forEach(targetNode -> {
                Wearable.getMessageClient(context).sendMessage(targetNode.getId(), MESSAGE_PATH, message.getBytes(Charset.defaultCharset()))
                        .addOnSuccessListener((Integer res) -> logSendResult(targetNode, message, res));
            });
        } catch (Exception e) {
            Log.e(TAG, "sendMessageToTarget() : fail(" + e + ")");
        }
    }

    /**
     * The lock is held only while the node query starts; sendToNodes runs later in that query's
     * success callback.
     */
    public final synchronized void sendToAllNodes(Context context, String message) {
        fetchConnectedNodes(context, (connectedNodes) -> sendToNodes(context, message, connectedNodes));
    }

    /**
     * Shared by checkNodeConnected and sendToAllNodes; the callback gets the node list only on
     * success.
     */
    public final void fetchConnectedNodes(Context context, OnSuccessListener<List<Node>> callback) {
        Wearable.getNodeClient(context).getConnectedNodes().addOnSuccessListener(callback);
    }
}

/*
 * Declares one method for each event that WearableCallbacksStub can dispatch, and each takes the
 * single argument that the stub reads for its transaction code.
 */
package wear.rpc;

import android.os.IInterface;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;

/**
 * Interface listing the wearable callback methods dispatched by {@link WearableCallbacksStub}.
 */
public interface WearableCallbacks extends IInterface {

    void onChannelOpened(ChannelEvent event);

    void onChannelClosed(ChannelClose event);

    void onDataItemChanged(DataItemEvent event);

    void onMessageSent(MessageSent event);

    void onFlagReceived(FlagParcelable event);

    void onCapabilityChanged(CapabilityEvent event);

    void onIdReceived(IdParcelable event);

    /**
     * Code 11 in the stub; NoOpStatusCallback overrides it with an empty body.
     */
    void onStatus(Status event);

    void onDataHolder(DataHolder data);

    void onNodeInfo(NodeInfo event);

    void onMessage(MessageEvent event);

    void onPeerChanged(PeerEvent event);

    void onPeerDisconnected(PeerRemoval event);

    /**
     * Code 7 in the stub; ResultHandler declares an override that delivers an EntityUpdateResult.
     */
    void onEntityUpdate(EntityUpdate event);

    void onTopicSubscribed(TopicSubscribe event);

    void onTopicUnsubscribed(TopicUnsubscribe event);

    void onNodeRemoved(ChannelOutput event);

    void onProgressUpdate(ProgressEvent event);

    void onTransferStarted(TransferStart event);

    void onTransferFinished(TransferEvent event);

    void onStreamStarted(StreamEvent event);

    void onConnectionChanged(ConnectionEvent event);

    void onConnectionStatus(ResultParcelable status);

    void onTaskResult(TripleFlagParcelable event);

    /**
     * Takes the same DataItemEvent type as onDataItemChanged; only the transaction code, 16
     * against 15, picks this one.
     */
    void onDataItemDeleted(DataItemEvent event);

    void onSyncRequested(SyncRequest event);

    void onCloseRequested(CloseRequest event);

    void onFileReceived(FileEvent event);

    void onAckReceived(AckParcelable event);

    void onRemoteEvent(RemoteEvent event);

    void onBlobReceived(BlobEvent event);

    void onDigestReceived(DigestEvent event);

    /**
     * Code 10 in the stub; ConnectedNodesHandler overrides it to copy the node list.
     */
    void onConnectedNodes(DataRequest nodes);
}

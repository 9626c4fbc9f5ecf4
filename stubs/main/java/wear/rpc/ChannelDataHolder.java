/*
 * Stand-in for Google Play services' wearable internals (not served): the callbacks binder whose
 * callbacks do nothing, for the handlers that need only some of them.
 */
package wear.rpc;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;

public class ChannelDataHolder extends WearableCallbacksStub {
    public void onChannelOpened(ChannelEvent event) { }
    public void onChannelClosed(ChannelClose event) { }
    public void onDataItemChanged(DataItemEvent event) { }
    public void onMessageSent(MessageSent event) { }
    public void onFlagReceived(FlagParcelable event) { }
    public void onCapabilityChanged(CapabilityEvent event) { }
    public void onIdReceived(IdParcelable event) { }
    public void onStatus(Status event) { }
    public void onDataHolder(DataHolder data) { }
    public void onNodeInfo(NodeInfo event) { }
    public void onMessage(MessageEvent event) { }
    public void onPeerChanged(PeerEvent event) { }
    public void onPeerDisconnected(PeerRemoval event) { }
    public void onEntityUpdate(EntityUpdate event) { }
    public void onTopicSubscribed(TopicSubscribe event) { }
    public void onTopicUnsubscribed(TopicUnsubscribe event) { }
    public void onNodeRemoved(ChannelOutput event) { }
    public void onProgressUpdate(ProgressEvent event) { }
    public void onTransferStarted(TransferStart event) { }
    public void onTransferFinished(TransferEvent event) { }
    public void onStreamStarted(StreamEvent event) { }
    public void onConnectionChanged(ConnectionEvent event) { }
    public void onConnectionStatus(ResultParcelable status) { }
    public void onTaskResult(TripleFlagParcelable event) { }
    public void onDataItemDeleted(DataItemEvent event) { }
    public void onSyncRequested(SyncRequest event) { }
    public void onCloseRequested(CloseRequest event) { }
    public void onFileReceived(FileEvent event) { }
    public void onAckReceived(AckParcelable event) { }
    public void onRemoteEvent(RemoteEvent event) { }
    public void onBlobReceived(BlobEvent event) { }
    public void onDigestReceived(DigestEvent event) { }
    public void onConnectedNodes(DataRequest nodes) { }
}

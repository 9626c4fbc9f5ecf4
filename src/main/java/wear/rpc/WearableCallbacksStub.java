/*
 * Receives Binder transactions under the IWearableCallbacks descriptor and turns each one into a
 * single call on the WearableCallbacks methods that a subclass supplies. onTransactInternal
 * switches on the transaction code, reads exactly one Parcelable argument with its CREATOR, calls
 * IpcParcels.checkEnd and invokes the matching callback, then writes a no-exception reply. Codes
 * with no case return false and write nothing. The sender must use the same code-to-type
 * numbering, since a mismatch would decode bytes with the wrong CREATOR.
 */
package wear.rpc;

import android.os.Parcel;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;

import ipc.BinderStub;
import ipc.IpcParcels;

/**
 * Stub to parcel binder RPC callback messages.
 */
public abstract class WearableCallbacksStub extends BinderStub implements WearableCallbacks {

    /**
     * Passes the IWearableCallbacks descriptor to BinderStub; the codes below mean something only
     * for that interface, since WearableListenerStub uses codes 1 to 9 for other types.
     */
    public WearableCallbacksStub() {
        super("com.google.android.gms.wearable.internal.IWearableCallbacks");
    }

    /**
     * The flags argument is not read, so one-way and two-way calls take the same path. Each case
     * reads its argument before dispatch, so if a read throws, the callback is never called.
     */
    @Override
    public final boolean onTransactInternal(int code, Parcel dataParcel, Parcel replyParcel, int flags) {
        switch (code) {
            case 2: {
                NodeInfo nodeInfo = IpcParcels.readParcelable(dataParcel, NodeInfo.CREATOR);
                // checkEnd comes after the read in every case, so it sees the position just past
                // the single argument.
                IpcParcels.checkEnd(dataParcel);
                this.onNodeInfo(nodeInfo);
                break;
            }
            case 3: {
                PeerRemoval peerRemoval = IpcParcels.readParcelable(dataParcel, PeerRemoval.CREATOR);
                IpcParcels.checkEnd(dataParcel);
                this.onPeerDisconnected(peerRemoval);
                break;
            }
            case 4: {
                TransferEvent transferEvent = IpcParcels.readParcelable(dataParcel, TransferEvent.CREATOR);
                IpcParcels.checkEnd(dataParcel);
                this.onTransferFinished(transferEvent);
                break;
            }
            case 5: {
                DataHolder dataHolder = IpcParcels.readParcelable(dataParcel, DataHolder.CREATOR);
                IpcParcels.checkEnd(dataParcel);
                this.onDataHolder(dataHolder);
                break;
            }
            case 6: {
                MessageEvent messageEvent = IpcParcels.readParcelable(dataParcel, MessageEvent.CREATOR);
                IpcParcels.checkEnd(dataParcel);
                this.onMessage(messageEvent);
                break;
            }
            // ResultHandler declares an onEntityUpdate(EntityUpdate) override that wraps this
            // argument in an EntityUpdateResult.
            case 7: {
                EntityUpdate entityUpdate = IpcParcels.readParcelable(dataParcel, EntityUpdate.CREATOR);
                IpcParcels.checkEnd(dataParcel);
                this.onEntityUpdate(entityUpdate);
                break;
            }
            case 8: {
                PeerEvent peerEvent = IpcParcels.readParcelable(dataParcel, PeerEvent.CREATOR);
                IpcParcels.checkEnd(dataParcel);
                this.onPeerChanged(peerEvent);
                break;
            }
            case 9: {
                TransferStart transferStart = IpcParcels.readParcelable(dataParcel, TransferStart.CREATOR);
                IpcParcels.checkEnd(dataParcel);
                this.onTransferStarted(transferStart);
                break;
            }
            // The DataRequest read here goes to onConnectedNodes, and ConnectedNodesHandler's
            // override turns a null node list into an empty one.
            case 10: {
                DataRequest dataRequest = IpcParcels.readParcelable(dataParcel, DataRequest.CREATOR);
                IpcParcels.checkEnd(dataParcel);
                this.onConnectedNodes(dataRequest);
                break;
            }
            // Status is read with the platform's own Status.CREATOR rather than one from this
            // package.
            case 11: {
                Status status = IpcParcels.readParcelable(dataParcel, Status.CREATOR);
                IpcParcels.checkEnd(dataParcel);
                this.onStatus(status);
                break;
            }
            case 12: {
                ChannelEvent channelEvent = IpcParcels.readParcelable(dataParcel, ChannelEvent.CREATOR);
                IpcParcels.checkEnd(dataParcel);
                this.onChannelOpened(channelEvent);
                break;
            }
            case 13: {
                ChannelOutput channelOutput = IpcParcels.readParcelable(dataParcel, ChannelOutput.CREATOR);
                IpcParcels.checkEnd(dataParcel);
                this.onNodeRemoved(channelOutput);
                break;
            }
            // ResultParcelableCreator reads a status code and an optional nested Payload for this
            // callback.
            case 14: {
                ResultParcelable resultParcelable = IpcParcels.readParcelable(dataParcel, ResultParcelable.CREATOR);
                IpcParcels.checkEnd(dataParcel);
                this.onConnectionStatus(resultParcelable);
                break;
            }
            // Codes 15 and 16 read the same DataItemEvent type, and only the code decides between
            // changed and deleted, so these two cases must not be swapped.
            case 15: {
                DataItemEvent dataItemEvent = IpcParcels.readParcelable(dataParcel, DataItemEvent.CREATOR);
                IpcParcels.checkEnd(dataParcel);
                this.onDataItemChanged(dataItemEvent);
                break;
            }
            case 16: {
                DataItemEvent dataItemEvent = IpcParcels.readParcelable(dataParcel, DataItemEvent.CREATOR);
                IpcParcels.checkEnd(dataParcel);
                this.onDataItemDeleted(dataItemEvent);
                break;
            }
            case 17: {
                StreamEvent streamEvent = IpcParcels.readParcelable(dataParcel, StreamEvent.CREATOR);
                IpcParcels.checkEnd(dataParcel);
                this.onStreamStarted(streamEvent);
                break;
            }
            case 18: {
                BlobEvent blobEvent = IpcParcels.readParcelable(dataParcel, BlobEvent.CREATOR);
                IpcParcels.checkEnd(dataParcel);
                this.onBlobReceived(blobEvent);
                break;
            }
            // Codes 19 and 20 have identical wire layouts, one int in field 2, so only the code
            // tells an ack from an id.
            case 19: {
                AckParcelable ackParcelable = IpcParcels.readParcelable(dataParcel, AckParcelable.CREATOR);
                IpcParcels.checkEnd(dataParcel);
                this.onAckReceived(ackParcelable);
                break;
            }
            case 20: {
                IdParcelable idParcelable = IpcParcels.readParcelable(dataParcel, IdParcelable.CREATOR);
                IpcParcels.checkEnd(dataParcel);
                this.onIdReceived(idParcelable);
                break;
            }
            // Code 21 has no case and returns false.
            case 22: {
                ChannelClose channelClose = IpcParcels.readParcelable(dataParcel, ChannelClose.CREATOR);
                IpcParcels.checkEnd(dataParcel);
                this.onChannelClosed(channelClose);
                break;
            }
            case 23: {
                ProgressEvent progressEvent = IpcParcels.readParcelable(dataParcel, ProgressEvent.CREATOR);
                IpcParcels.checkEnd(dataParcel);
                this.onProgressUpdate(progressEvent);
                break;
            }
            // Codes 24 and 25 have no case and fall to default.
            case 26: {
                TopicSubscribe topicSubscribe = IpcParcels.readParcelable(dataParcel, TopicSubscribe.CREATOR);
                IpcParcels.checkEnd(dataParcel);
                this.onTopicSubscribed(topicSubscribe);
                break;
            }
            case 27: {
                TopicUnsubscribe topicUnsubscribe = IpcParcels.readParcelable(dataParcel, TopicUnsubscribe.CREATOR);
                IpcParcels.checkEnd(dataParcel);
                this.onTopicUnsubscribed(topicUnsubscribe);
                break;
            }
            // FlagParcelableCreator reads an int code and a boolean for this case.
            case 28: {
                FlagParcelable flagParcelable = IpcParcels.readParcelable(dataParcel, FlagParcelable.CREATOR);
                IpcParcels.checkEnd(dataParcel);
                this.onFlagReceived(flagParcelable);
                break;
            }
            case 29: {
                DigestEvent digestEvent = IpcParcels.readParcelable(dataParcel, DigestEvent.CREATOR);
                IpcParcels.checkEnd(dataParcel);
                this.onDigestReceived(digestEvent);
                break;
            }
            // TripleFlagParcelable carries a code and two booleans into onTaskResult.
            case 30: {
                TripleFlagParcelable tripleFlagParcelable = IpcParcels.readParcelable(dataParcel, TripleFlagParcelable.CREATOR);
                IpcParcels.checkEnd(dataParcel);
                this.onTaskResult(tripleFlagParcelable);
                break;
            }
            // Codes 31 to 33 have no case.
            case 34: {
                CloseRequest closeRequest = IpcParcels.readParcelable(dataParcel, CloseRequest.CREATOR);
                IpcParcels.checkEnd(dataParcel);
                this.onCloseRequested(closeRequest);
                break;
            }
            case 35: {
                RemoteEvent remoteEvent = IpcParcels.readParcelable(dataParcel, RemoteEvent.CREATOR);
                IpcParcels.checkEnd(dataParcel);
                this.onRemoteEvent(remoteEvent);
                break;
            }
            case 36: {
                SyncRequest syncRequest = IpcParcels.readParcelable(dataParcel, SyncRequest.CREATOR);
                IpcParcels.checkEnd(dataParcel);
                this.onSyncRequested(syncRequest);
                break;
            }
            case 37: {
                FileEvent fileEvent = IpcParcels.readParcelable(dataParcel, FileEvent.CREATOR);
                IpcParcels.checkEnd(dataParcel);
                this.onFileReceived(fileEvent);
                break;
            }
            case 38: {
                CapabilityEvent capabilityEvent = IpcParcels.readParcelable(dataParcel, CapabilityEvent.CREATOR);
                IpcParcels.checkEnd(dataParcel);
                this.onCapabilityChanged(capabilityEvent);
                break;
            }
            case 39: {
                ConnectionEvent connectionEvent = IpcParcels.readParcelable(dataParcel, ConnectionEvent.CREATOR);
                IpcParcels.checkEnd(dataParcel);
                this.onConnectionChanged(connectionEvent);
                break;
            }
            // 40 is the highest handled code, and anything above it returns false.
            case 40: {
                MessageSent messageSent = IpcParcels.readParcelable(dataParcel, MessageSent.CREATOR);
                IpcParcels.checkEnd(dataParcel);
                this.onMessageSent(messageSent);
                break;
            }
            // Unhandled codes return before any reply is written, so replyParcel stays untouched.
            default:
                return false;
        }

        // Reached only after a case has dispatched without throwing; it writes the header that a
        // Binder caller checks with readException.
        replyParcel.writeNoException();
        // true tells the caller that this code was handled.
        return true;
    }
}

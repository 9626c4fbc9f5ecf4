/*
 * Receives Binder transactions under the IWearableListener descriptor and forwards each one to a
 * WearableListener method that a subclass implements. Each handled case reads its arguments, calls
 * IpcParcels.checkEnd, then dispatches, and the method returns true; codes without a case return
 * false. replyParcel is never written here. Code 13 also rebuilds a response callback from a
 * binder passed in the same parcel.
 */
package wear.rpc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.common.data.DataHolder;

import java.util.ArrayList;

import ipc.BinderStub;
import ipc.IpcParcels;

/**
 * Stub to parcel binder RPC receiver messages.
 */
public abstract class WearableListenerStub extends BinderStub implements WearableListener {

    /**
     * Uses the same descriptor as WearableListenerProxy, so the proxy sends to the interface this
     * stub handles.
     */
    public WearableListenerStub() {
        super("com.google.android.gms.wearable.internal.IWearableListener");
    }

    @Override
    public final boolean onTransactInternal(int code, Parcel dataParcel, Parcel replyParcel, int flags) {
        switch (code) {
            case 1: {
                    DataHolder dataHolder = IpcParcels.readParcelable(dataParcel, DataHolder.CREATOR);
                    IpcParcels.checkEnd(dataParcel);
                    onDataReceived(dataHolder);
                }
                break;
            // Codes 2 and 13 both start with an RpcRequest; only 13 also carries a
            // response-callback binder.
            case 2: {
                    RpcRequest rpcRequest = IpcParcels.readParcelable(dataParcel, RpcRequest.CREATOR);
                    IpcParcels.checkEnd(dataParcel);
                    onRpcRequest(rpcRequest);
                }
                break;
            // Codes 3 and 4 read the same DataEvent type, and the code alone picks changed or
            // deleted.
            case 3: {
                    DataEvent dataEvent = IpcParcels.readParcelable(dataParcel, DataEvent.CREATOR);
                    IpcParcels.checkEnd(dataParcel);
                    onDataChangedEvent(dataEvent);
                }
                break;
            case 4: {
                    DataEvent dataEvent = IpcParcels.readParcelable(dataParcel, DataEvent.CREATOR);
                    IpcParcels.checkEnd(dataParcel);
                    onDataDeletedEvent(dataEvent);
                }
                break;
            // Parcel.createTypedArrayList returns null when the parcel holds a negative length, so
            // onDataEvents can receive null as well as a list.
            case 5: {
                    ArrayList<DataEvent> dataEvents = dataParcel.createTypedArrayList(DataEvent.CREATOR);
                    IpcParcels.checkEnd(dataParcel);
                    onDataEvents(dataEvents);
                }
                break;
            case 6: {
                    TaskEvent taskEvent = IpcParcels.readParcelable(dataParcel, TaskEvent.CREATOR);
                    IpcParcels.checkEnd(dataParcel);
                    onTaskEvent(taskEvent);
                }
                break;
            case 7: {
                    TaskRequest taskRequest = IpcParcels.readParcelable(dataParcel, TaskRequest.CREATOR);
                    IpcParcels.checkEnd(dataParcel);
                    onTaskRequest(taskRequest);
                }
                break;
            case 8: {
                    SyncEvent syncEvent = IpcParcels.readParcelable(dataParcel, SyncEvent.CREATOR);
                    IpcParcels.checkEnd(dataParcel);
                    onSyncEvent(syncEvent);
                }
                break;
            // EntityUpdateParcelable compares by entity id, attribute id and value, which matters
            // if listeners collect or deduplicate these updates.
            case 9: {
                    EntityUpdateParcelable entityUpdate = IpcParcels.readParcelable(dataParcel, EntityUpdateParcelable.CREATOR);
                    IpcParcels.checkEnd(dataParcel);
                    onEntityUpdateReceived(entityUpdate);
                }
                break;
            case 13: {
                    RpcRequest rpcRequest = IpcParcels.readParcelable(dataParcel, RpcRequest.CREATOR);
                    // The binder follows the RpcRequest in the parcel, so it has to be read
                    // second.
                    final IBinder strongBinder = dataParcel.readStrongBinder();
                    RpcResponseCallback responseCallback = null;
                    // A null binder leaves responseCallback null, and onRpcRequestWithCallback is
                    // still called with it.
                    if (strongBinder != null) {
                        // queryLocalInterface returns the callback object itself when it lives in
                        // this process, so it is used directly; otherwise the binder is wrapped in
                        // a new RpcResponseCallback.
                        final IInterface queryLocalInterface = strongBinder.queryLocalInterface("com.google.android.gms.wearable.internal.IRpcResponseCallback");
                        if (queryLocalInterface instanceof RpcResponseCallback) {
                            responseCallback = (RpcResponseCallback) queryLocalInterface;
                        } else {
                            responseCallback = new RpcResponseCallback(strongBinder);
                        }
                    }
                    // checkEnd runs only after both the request and the binder are read.
                    IpcParcels.checkEnd(dataParcel);
                    onRpcRequestWithCallback(rpcRequest, responseCallback);
                }
                break;
            case 14: {
                    // The payload is consumed but not dispatched.
                    IpcParcels.readParcelable(dataParcel, CapabilityEvent.CREATOR);
                    // The payload is read before checkEnd, as in every other case, so the position
                    // is past it when the end is checked.
                    IpcParcels.checkEnd(dataParcel);
                }
                break;
            // Codes 10 to 12 and any code above 14 land here.
            default: {
                return false;
            }
        }

        // Reached only after a dispatch returns without throwing.
        return true;
    }
}

/*
 * Stand-in for Google Play services' wearable internals (not served): what the wearable listener
 * binder hands on.
 */
package wear.rpc;

import android.os.IInterface;

import com.google.android.gms.common.data.DataHolder;

import java.util.List;

public interface WearableListener extends IInterface {
    default void onDataReceived(DataHolder dataHolder) { }

    default void onRpcRequest(RpcRequest request) { }

    default void onDataChangedEvent(DataEvent event) { }

    default void onDataDeletedEvent(DataEvent event) { }

    default void onDataEvents(List<DataEvent> events) { }

    default void onTaskEvent(TaskEvent event) { }

    default void onTaskRequest(TaskRequest request) { }

    default void onSyncEvent(SyncEvent event) { }

    default void onEntityUpdateReceived(EntityUpdateParcelable update) { }

    default void onRpcRequestWithCallback(RpcRequest request, RpcResponseCallback callback) { }
}

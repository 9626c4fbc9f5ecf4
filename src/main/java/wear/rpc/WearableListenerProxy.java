/*
 * Wraps a remote IBinder as a WearableListener under the IWearableListener descriptor, the same
 * one that WearableListenerStub answers to.
 */
package wear.rpc;

import android.os.IBinder;

import ipc.BinderProxy;

public final class WearableListenerProxy extends BinderProxy implements WearableListener {

    public WearableListenerProxy(IBinder target) {
        super(target,  "com.google.android.gms.wearable.internal.IWearableListener");
    }

}

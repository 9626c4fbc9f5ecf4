/*
 * Stand-in for Google Play services' wearable internals (not served): the binder the response to an
 * RPC request goes to.
 */
package wear.rpc;

import android.os.IBinder;

import ipc.BinderProxy;

public class RpcResponseCallback extends BinderProxy {
    public RpcResponseCallback(IBinder target) {
        super(target, "com.google.android.gms.wearable.internal.IRpcResponseCallback");
    }
}

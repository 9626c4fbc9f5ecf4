/*
 * Client side of a binder interface: newRequestParcel opens a request with the interface token,
 * and one of the transact methods sends it and recycles it.
 */
package ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderProxy implements IInterface {
    public final String descriptor;
    public final IBinder remote;

    public BinderProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public final IBinder asBinder() {
        return remote;
    }

    /**
     * The data parcel is always recycled here, so callers must not touch it afterwards;
     * readException rethrows any exception the remote side wrote into the reply.
     */
    public final void transactAndCheck(int code, Parcel data) {
        Parcel reply = Parcel.obtain();

        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
        } catch (RemoteException e) {
            // Rethrown unchanged without declaring the checked exception
            throw sneakyThrow(e);
        } finally {
            data.recycle();
            reply.recycle();
        }
    }

    /**
     * A one-way call passes no reply parcel and does not wait for the remote side.
     */
    public final void transactOneway(int code, Parcel data) throws RemoteException {
        try {
            remote.transact(code, data,
                    null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }

    public final Parcel newRequestParcel() {
        Parcel parcel = Parcel.obtain();
        // The token written here is what the receiving stub checks with enforceInterface.
        parcel.writeInterfaceToken(descriptor);

        return parcel;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Client-side Binder helper. obtainRequestParcel starts a request carrying the interface token;
 * the caller writes arguments, then hands the parcel to transactAndCheck or transactOneway, which
 * send and recycle it. The request must not be touched after either call.
 */
package app.ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteProxy implements IInterface {
    public final IBinder remote;
    public final String descriptor;

    public RemoteProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public final IBinder asBinder() {
        return remote;
    }

    public final Parcel obtainRequestParcel() {
        Parcel request = Parcel.obtain();
        request.writeInterfaceToken(descriptor);
        return request;
    }

    /**
     * Blocks for the reply, and readException rethrows any exception the remote side wrote into
     * it. Both parcels are recycled even when transact or readException throws.
     */
    public final void transactAndCheck(int transactionCode, Parcel request) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(transactionCode, request, reply, 0);
            reply.readException();
        } finally {
            request.recycle();
            reply.recycle();
        }
    }

    public final void transactOneway(int transactionCode, Parcel request) {
        try {
            // A oneway call has no reply parcel, so remote-side failures are not reported back;
            // only transport errors reach the catch.
            remote.transact(transactionCode, request, null, IBinder.FLAG_ONEWAY);
        } catch (RemoteException e) {
            // The RemoteException escapes unchecked, even though this method declares no throws.
            throw sneakyThrow(e);
        } finally {
            request.recycle();
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

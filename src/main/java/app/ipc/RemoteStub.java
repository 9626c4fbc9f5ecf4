/*
 * Server-side Binder base that registers itself under a descriptor and routes incoming
 * transactions to handleTransaction for subclasses to override; the base handleTransaction just
 * throws.
 */
package app.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteStub extends Binder implements IInterface {
    /**
     * attachInterface lets queryLocalInterface return this object for the descriptor when the
     * caller is in the same process.
     */
    public RemoteStub(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public final boolean onTransact(int transactionCode, Parcel request, Parcel reply, int flags) throws RemoteException {
        // Codes up to 0xFFFFFF are application calls and must carry this interface's token, which
        // enforceInterface checks. Larger codes go to Binder first for its built-in transactions,
        // and only the ones it does not handle reach handleTransaction.
        if (transactionCode <= 0xFFFFFF) {
            request.enforceInterface(getInterfaceDescriptor());
        } else if (super.onTransact(transactionCode, request, reply, flags)) {
            return true;
        }
        return handleTransaction(transactionCode, request, reply, flags);
    }

    public boolean handleTransaction(int transactionCode, Parcel request, Parcel reply, int flags) {
        throw null;
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }
}

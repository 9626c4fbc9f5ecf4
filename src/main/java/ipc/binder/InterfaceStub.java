/*
 * Serves incoming Binder calls: system codes go to Binder's own handling, and user codes have
 * their interface token checked. Remaining calls go to dispatchTransaction, which subclasses
 * override and which reports them as unhandled by default.
 */
package ipc.binder;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class InterfaceStub extends Binder implements IInterface {

    public InterfaceStub(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above the user call range are system transactions handled by Binder
        if (code > 0xffffff){
            if (super.onTransact(code, data, reply, flags)){
                return true;
            }
        }else {
            // Rejects a parcel whose token differs from the descriptor passed to the constructor,
            // which is the token RemoteInterfaceProxy writes.
            data.enforceInterface(getInterfaceDescriptor());
        }
        return dispatchTransaction(code, data, reply, flags);
    }

    public boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        return false;
    }
}

/*
 * Binder interface that sends complication data by id. asInterface returns the in-process
 * implementation when the binder has one registered under the descriptor, otherwise a proxy that
 * marshals the call. The proxy writes the descriptor token, the id, and then a presence flag
 * before the data. It falls back to a static default implementation when the transaction is not
 * handled.
 */
package wear.complication.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.support.wearable.complications.ComplicationData;

public interface ComplicationManager extends IInterface {
    void updateComplicationData(int complicationId, ComplicationData complicationData) throws RemoteException;

    public static abstract class ComplicationManagerStub extends Binder implements ComplicationManager {
		public static ComplicationManager asInterface(IBinder binder) {
			// A null binder yields null rather than a proxy.
			if (binder == null) {
				return null;
			} else {
				// Non-null only when the binder lives in this process and registered itself under
				// this descriptor, so the call can skip parceling.
				IInterface localInterface = binder.queryLocalInterface("android.support.wearable.complications.IComplicationManager");
				if (localInterface != null && (localInterface instanceof ComplicationManager)) {
					return (ComplicationManager) localInterface;
				} else {
					return new ComplicationManagerStub.ComplicationManagerProxy(binder);
				}
			}
		}

		public static ComplicationManager getDefaultImpl() {
			return ComplicationManagerStub.ComplicationManagerProxy.defaultImpl;
        }

        public static class ComplicationManagerProxy implements ComplicationManager {
            /**
             * Static and shared by every proxy; it stays null unless assigned.
             */
            public static ComplicationManager defaultImpl;
            public IBinder remote;
            
            public ComplicationManagerProxy(IBinder remote) {
                this.remote = remote;
            }

			@Override // android.os.IInterface
			public IBinder asBinder() {
				return this.remote;
			}

			@Override
			public void updateComplicationData(int complicationId, ComplicationData complicationData) throws RemoteException {
				// Both parcels come from the pool and are recycled in the finally block, even when
				// the call throws.
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				try {
					data.writeInterfaceToken("android.support.wearable.complications.IComplicationManager");
					data.writeInt(complicationId);
					if (complicationData != null) {
						// 1 tells the receiver that a ComplicationData follows; 0 stands for null.
						data.writeInt(1);
						complicationData.writeToParcel(data, 0);
					} else {
						data.writeInt(0);
					}
					// Transaction code 1 selects this method on the remote side. If transact
					// returns false and a default exists, the call goes there. Otherwise
					// readException rethrows any exception recorded in the reply.
					if (!this.remote.transact(1, data, reply, 0) && ComplicationManagerStub.getDefaultImpl() != null) {
						ComplicationManagerStub.getDefaultImpl().updateComplicationData(complicationId, complicationData);
					} else {
						reply.readException();
					}
				} finally {
					reply.recycle();
					data.recycle();
				}
			}
		}
    }
}

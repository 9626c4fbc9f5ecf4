/*
 * Receiving side of the complication provider binder interface. The stub registers itself under
 * the descriptor, and onTransact maps codes 1 to 8 onto the interface methods. Each handled code
 * checks the interface token, then reads int and binder arguments in the order the caller wrote
 * them. Each then writes a no-exception marker and any result; ComplicationData results are
 * preceded by 1, or a lone 0 stands for null. The interface-transaction code is answered with the
 * descriptor, and other codes go to Binder.
 */
package wear.complication.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.support.wearable.complications.ComplicationData;

public interface ComplicationProvider extends IInterface {
    ComplicationData getComplicationData(int i);

    ComplicationData getComplicationDataForType(int i, int i2);

    int getComplicationCount();

    void onComplicationActivated(int complicationId);

    void onComplicationDeactivated(int complicationId);

    void onComplicationUpdate(int complicationId);

    void registerUpdates(int complicationId, int type, IBinder manager);

    void updateRegistration(int complicationId, int type, IBinder manager);

    public static abstract class ComplicationProviderStub extends Binder implements ComplicationProvider {
		public ComplicationProviderStub() {
			// Registers this object so that queryLocalInterface with the same descriptor in this
			// process returns it directly.
			attachInterface(this, "android.support.wearable.complications.IComplicationProvider");
		}

		@Override // android.os.IInterface
		public IBinder asBinder() {
			return this;
		}

		@Override
		public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
			int complicationCount;
			ComplicationData complicationData;
			// 1598968902 is the value of IBinder.INTERFACE_TRANSACTION, which asks for the
			// descriptor.
			if (code != 1598968902) {
				switch (code) {
					case 1:
						// enforceInterface rejects a parcel whose leading token does not match
						// this descriptor.
						data.enforceInterface("android.support.wearable.complications.IComplicationProvider");
						// Java evaluates arguments left to right, so the reads take the id, the
						// type and the binder in the caller's write order.
						registerUpdates(data.readInt(), data.readInt(), data.readStrongBinder());
						reply.writeNoException();
						break;
					case 2:
						data.enforceInterface("android.support.wearable.complications.IComplicationProvider");
						onComplicationActivated(data.readInt());
						reply.writeNoException();
						break;
					case 3:
						data.enforceInterface("android.support.wearable.complications.IComplicationProvider");
						updateRegistration(data.readInt(), data.readInt(), data.readStrongBinder());
						reply.writeNoException();
						break;
					case 4:
						data.enforceInterface("android.support.wearable.complications.IComplicationProvider");
						// The result is computed before the no-exception marker is written, so the
						// marker precedes the value the caller reads after readException.
						complicationCount = getComplicationCount();
						reply.writeNoException();
						reply.writeInt(complicationCount);
						break;
					case 5:
						data.enforceInterface("android.support.wearable.complications.IComplicationProvider");
						complicationData = getComplicationData(data.readInt());
						reply.writeNoException();
						if (complicationData != null) {
							reply.writeInt(1);
							// Flag 1 is Parcelable.PARCELABLE_WRITE_RETURN_VALUE, marking the data
							// as a return value.
							complicationData.writeToParcel(reply, 1);
						} else {
							reply.writeInt(0);
						}
						break;
					case 6:
						data.enforceInterface("android.support.wearable.complications.IComplicationProvider");
						onComplicationDeactivated(data.readInt());
						reply.writeNoException();
						break;
					case 7:
						data.enforceInterface("android.support.wearable.complications.IComplicationProvider");
						onComplicationUpdate(data.readInt());
						reply.writeNoException();
						break;
					case 8:
						data.enforceInterface("android.support.wearable.complications.IComplicationProvider");
						complicationData = getComplicationDataForType(data.readInt(), data.readInt());
						reply.writeNoException();
						if (complicationData != null) {
							reply.writeInt(1);
							complicationData.writeToParcel(reply, 1);
						} else {
							reply.writeInt(0);
						}
						break;
					default:
						// Codes this stub does not define are left to Binder's own handling.
						return super.onTransact(code, data, reply, flags);
				}
				// Returning true reports that the code was handled.
				return true;
			}
			reply.writeString("android.support.wearable.complications.IComplicationProvider");
			return true;
		}
	}
}

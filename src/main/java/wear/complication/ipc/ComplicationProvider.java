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

    void onComplicationActivated(int i);

    void onComplicationDeactivated(int i);

    void onComplicationUpdate(int i);

    void registerUpdates(int i, int i2, IBinder iBinder);

    void updateRegistration(int i, int i2, IBinder iBinder);

    public static abstract class ComplicationProviderStub extends Binder implements ComplicationProvider {
		public ComplicationProviderStub() {
			// Registering the descriptor lets queryLocalInterface return this object to in-process
			// callers.
			attachInterface(this, "android.support.wearable.complications.IComplicationProvider");
		}

		@Override // android.os.IInterface
		public IBinder asBinder() {
			return this;
		}

		@Override
		public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
			int complicationCount;
			ComplicationData complicationData;
			// This code skips interface enforcement and is answered with the descriptor string
			// alone.
			if (i != 1598968902) {
				switch (i) {
					case 1:
						// Every call checks the interface token first; a caller with the wrong
						// token gets an exception.
						parcel.enforceInterface("android.support.wearable.complications.IComplicationProvider");
						// Arguments are read in call order: two ints, then a binder.
						registerUpdates(parcel.readInt(), parcel.readInt(), parcel.readStrongBinder());
						parcel2.writeNoException();
						break;
					case 2:
						parcel.enforceInterface("android.support.wearable.complications.IComplicationProvider");
						onComplicationActivated(parcel.readInt());
						parcel2.writeNoException();
						break;
					case 3:
						parcel.enforceInterface("android.support.wearable.complications.IComplicationProvider");
						updateRegistration(parcel.readInt(), parcel.readInt(), parcel.readStrongBinder());
						parcel2.writeNoException();
						break;
					case 4:
						parcel.enforceInterface("android.support.wearable.complications.IComplicationProvider");
						complicationCount = getComplicationCount();
						// writeNoException must come before any result, because the caller reads
						// the exception slot first.
						parcel2.writeNoException();
						parcel2.writeInt(complicationCount);
						break;
					case 5:
						parcel.enforceInterface("android.support.wearable.complications.IComplicationProvider");
						complicationData = getComplicationData(parcel.readInt());
						parcel2.writeNoException();
						// A 1 or 0 marker tells the caller whether a ComplicationData follows, so
						// a null result survives the trip.
						if (complicationData != null) {
							parcel2.writeInt(1);
							// Flag 1 is Parcelable.PARCELABLE_WRITE_RETURN_VALUE, which marks the
							// object as a return value.
							complicationData.writeToParcel(parcel2, 1);
						} else {
							parcel2.writeInt(0);
						}
						break;
					case 6:
						parcel.enforceInterface("android.support.wearable.complications.IComplicationProvider");
						onComplicationDeactivated(parcel.readInt());
						parcel2.writeNoException();
						break;
					case 7:
						parcel.enforceInterface("android.support.wearable.complications.IComplicationProvider");
						onComplicationUpdate(parcel.readInt());
						parcel2.writeNoException();
						break;
					case 8:
						parcel.enforceInterface("android.support.wearable.complications.IComplicationProvider");
						complicationData = getComplicationDataForType(parcel.readInt(), parcel.readInt());
						parcel2.writeNoException();
						if (complicationData != null) {
							parcel2.writeInt(1);
							complicationData.writeToParcel(parcel2, 1);
						} else {
							parcel2.writeInt(0);
						}
						break;
					default:
						// Unknown codes go to Binder, whose handling normally returns false. That
						// false is what lets a proxy fall back to its default impl.
						return super.onTransact(i, parcel, parcel2, i2);
				}
				return true;
			}
			parcel2.writeString("android.support.wearable.complications.IComplicationProvider");
			return true;
		}
	}
}

/*
 * Reads a parcel in order. readParcelable reads an int flag before it reads the object, and
 * checkEnd runs after the last read to reject a parcel that still holds bytes.
 */
package ipc;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reading a transaction's parcel: a parcelable behind its presence flag, and the check that
 * nothing is left unread.
 */
public class IpcParcels {

    public static <T> T readParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
        // A flag of 0 means null was written and no object follows. Any other flag means the
        // creator reads the object from the current position, so the position must sit just past
        // the flag.
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }

    public static void checkEnd(Parcel parcel) {
        // dataAvail is the count of bytes between the current position and the end of the data, so
        // a positive value means the reader stopped early.
        int unread = parcel.dataAvail();
        if (unread > 0) {
            throw new BadParcelableException("Parcel data not fully consumed, unread size: " + unread);
        }
    }
}

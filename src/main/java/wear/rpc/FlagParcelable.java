/*
 * Carries an int code and a boolean across Binder as fields 2 and 3 of one object, read back by
 * FlagParcelableCreator.
 */
package wear.rpc;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.AbstractParcelable;
import parcel.ParcelWriter;

public final class FlagParcelable extends AbstractParcelable {

    public static final Parcelable.Creator<FlagParcelable> CREATOR = new FlagParcelableCreator();

    public final int code;
    public final boolean flag;

    public FlagParcelable(int code, boolean flag) {
        this.code = code;
        this.flag = flag;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // All writes must come between beginObject and endObject, which needs the header position
        // beginObject returned.
        int objectHeader = ParcelWriter.beginObject(dest);
        ParcelWriter.writeInt(dest, 2, this.code);
        ParcelWriter.writeBoolean(dest, 3, this.flag);
        ParcelWriter.endObject(dest, objectHeader);
    }
}

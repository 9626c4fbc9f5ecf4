/*
 * Carries an int code and two booleans as fields 2, 3 and 4 of one object, read back by
 * TripleFlagParcelableCreator.
 */
package wear.rpc;

import android.os.Parcel;

import parcel.AbstractParcelable;
import parcel.ParcelWriter;

public final class TripleFlagParcelable extends AbstractParcelable {

    public static final Creator<TripleFlagParcelable> CREATOR = new TripleFlagParcelableCreator();

    public final int code;
    public final boolean flagA;
    public final boolean flagB;

    public TripleFlagParcelable(int code, boolean flagA, boolean flagB) {
        this.code = code;
        this.flagA = flagA;
        this.flagB = flagB;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // All three writes must come between beginObject and endObject, and ids 3 and 4 must not
        // be swapped, or flagA and flagB trade places on reading.
        int objectHeader = ParcelWriter.beginObject(dest);
        ParcelWriter.writeInt(dest, 2, this.code);
        ParcelWriter.writeBoolean(dest, 3, this.flagA);
        ParcelWriter.writeBoolean(dest, 4, this.flagB);
        ParcelWriter.endObject(dest, objectHeader);
    }
}

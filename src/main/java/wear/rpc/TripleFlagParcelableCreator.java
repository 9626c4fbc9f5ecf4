/*
 * Rebuilds a TripleFlagParcelable by walking the tagged fields of one object and matching ids 2, 3
 * and 4.
 */
package wear.rpc;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelReader;

public final class TripleFlagParcelableCreator implements Parcelable.Creator<TripleFlagParcelable> {

    @Override
    public TripleFlagParcelable createFromParcel(Parcel parcel) {
        // Missing fields keep these defaults: a parcel with only field 4 gives code 0, flagA false
        // and flagB as read.
        int code = 0;
        boolean flagA = false;
        boolean flagB = false;
        // The value from readObjectHeader is the end bound of the object, and the loop reads
        // fields until the position reaches it.
        int objectStartPos_ = ParcelReader.readObjectHeader(parcel);
        while (parcel.dataPosition() < objectStartPos_) {
            int valheader_ = ParcelReader.readFieldHeader(parcel);
            switch (ParcelReader.getFieldId(valheader_)) {
                case 2:
                    code = ParcelReader.readInt(parcel, valheader_);
                    // continue goes straight to the next loop test, which has the same effect as
                    // break here.
                    continue;
                case 3:
                    flagA = ParcelReader.readBoolean(parcel, valheader_);
                    continue;
                case 4:
                    flagB = ParcelReader.readBoolean(parcel, valheader_);
                    continue;
                default:
                    // Ids outside 2 to 4 are skipped by their header.
                    ParcelReader.skipUnknownField(parcel, valheader_);
            }
        }
        ParcelReader.ensureAtEnd(parcel, objectStartPos_);
        return new TripleFlagParcelable(code, flagA, flagB);
    }

    @Override
    public TripleFlagParcelable[] newArray(int size) {
        return new TripleFlagParcelable[size];
    }
}

/*
 * Rebuilds a FlagParcelable by walking the tagged fields of one object and matching field ids 2
 * and 3.
 */
package wear.rpc;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelReader;

public final class FlagParcelableCreator implements Parcelable.Creator<FlagParcelable> {

    @Override
    public FlagParcelable createFromParcel(Parcel parcel) {
        // These defaults are what a missing field yields: a parcel with only field 3 gives code 0
        // and the flag as read.
        int code = 0;
        boolean flag = false;
        int objectStartPos_ = ParcelReader.readObjectHeader(parcel);
        // The value from readObjectHeader is used as the end bound, so the loop stops at the
        // object's last byte.
        while (parcel.dataPosition() < objectStartPos_) {
            int valheader_ = ParcelReader.readFieldHeader(parcel);
            switch (ParcelReader.getFieldId(valheader_)) {
                case 2:
                    code = ParcelReader.readInt(parcel, valheader_);
                    // continue jumps straight to the next loop test; since nothing follows the
                    // switch, it acts like break.
                    continue;
                case 3:
                    flag = ParcelReader.readBoolean(parcel, valheader_);
                    continue;
                default:
                    // Field ids other than 2 and 3 are skipped by their header size.
                    ParcelReader.skipUnknownField(parcel, valheader_);
            }
        }
        ParcelReader.ensureAtEnd(parcel, objectStartPos_);
        return new FlagParcelable(code, flag);
    }

    @Override
    public FlagParcelable[] newArray(int size) {
        return new FlagParcelable[size];
    }
}

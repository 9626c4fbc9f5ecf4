/*
 * Rebuilds an AckParcelable from a parcel by walking the tagged fields inside one object and
 * keeping only field 2.
 */
package wear.rpc;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelReader;

public final class AckParcelableCreator implements Parcelable.Creator<AckParcelable> {

    @Override
    public AckParcelable createFromParcel(Parcel parcel) {
        // Stays 0 when the parcel has no field 2.
        int requestId = 0;
        int objectStartPos = ParcelReader.readObjectHeader(parcel);
        // The value from readObjectHeader serves as the end bound of the object, and the loop
        // reads field headers until the position reaches it.
        while (parcel.dataPosition() < objectStartPos) {
            int valheader_ = ParcelReader.readFieldHeader(parcel);
            switch (ParcelReader.getFieldId(valheader_)) {
                case 2:
                    requestId = ParcelReader.readInt(parcel, valheader_);
                    break;
                default:
                    // Unknown field ids are skipped by their header, so fields added later by the
                    // writer do not break reading.
                    ParcelReader.skipUnknownField(parcel, valheader_);
            }
        }

        ParcelReader.ensureAtEnd(parcel, objectStartPos);
        return new AckParcelable(requestId);
    }

    @Override
    public AckParcelable[] newArray(int size) {
        return new AckParcelable[size];
    }
}

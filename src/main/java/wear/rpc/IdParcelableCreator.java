/*
 * Rebuilds an IdParcelable by walking the tagged fields of one object and keeping only field 2.
 */
package wear.rpc;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelReader;

public final class IdParcelableCreator implements Parcelable.Creator<IdParcelable> {

    @Override
    public IdParcelable createFromParcel(Parcel parcel) {
        // Stays 0 when the parcel has no field 2.
        int requestId = 0;
        int objectStartPos = ParcelReader.readObjectHeader(parcel);
        // The value from readObjectHeader acts as the end bound; the loop reads field headers
        // until the position reaches it.
        while (parcel.dataPosition() < objectStartPos) {
            int valheader_ = ParcelReader.readFieldHeader(parcel);
            switch (ParcelReader.getFieldId(valheader_)) {
                case 2:
                    requestId = ParcelReader.readInt(parcel, valheader_);
                    break;
                default:
                    // Unknown field ids are skipped by their header, so extra fields from the
                    // writer are tolerated.
                    ParcelReader.skipUnknownField(parcel, valheader_);
            }
        }

        ParcelReader.ensureAtEnd(parcel, objectStartPos);
        return new IdParcelable(requestId);
    }

    @Override
    public IdParcelable[] newArray(int size) {
        return new IdParcelable[size];
    }
}

/*
 * Rebuilds a TimestampedStringParcelable by walking the tagged fields of one object and matching
 * ids 2, 3 and 4.
 */
package wear.rpc;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelReader;

public final class TimestampedStringParcelableCreator implements Parcelable.Creator<TimestampedStringParcelable> {

    @Override
    public TimestampedStringParcelable createFromParcel(Parcel parcel) {
        // Missing fields give null strings and a timestamp of 0: a parcel with only field 4 yields
        // null name and path.
        String name = null;
        String path = null;
        long timestamp = 0L;
        int objectStartPos = ParcelReader.readObjectHeader(parcel);
        // The value from readObjectHeader is the end bound; fields may arrive in any order because
        // each is matched by id.
        while (parcel.dataPosition() < objectStartPos) {
            int valheader_ = ParcelReader.readFieldHeader(parcel);
            switch (ParcelReader.getFieldId(valheader_)) {
                case 2:
                    name = ParcelReader.createString(parcel, valheader_);
                    // continue restarts the loop at once; with nothing after the switch, it
                    // behaves like break.
                    continue;
                case 3:
                    path = ParcelReader.createString(parcel, valheader_);
                    continue;
                case 4:
                    timestamp = ParcelReader.readLong(parcel, valheader_);
                    continue;
                default:
                    // Ids other than 2 to 4 are skipped by their header.
                    ParcelReader.skipUnknownField(parcel, valheader_);
            }
        }
        ParcelReader.ensureAtEnd(parcel, objectStartPos);
        return new TimestampedStringParcelable(name, path, timestamp);
    }

    @Override
    public TimestampedStringParcelable[] newArray(int size) {
        return new TimestampedStringParcelable[size];
    }
}

/*
 * Builds a Feature from a parcel written as a run of tagged fields. The object header gives the
 * end position, each field header carries an id, and fields are read by id until that end is
 * reached.
 */
package gms.common;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelReader;

public final class FeatureCreator implements Parcelable.Creator<Feature> {

    @Override
    public Feature createFromParcel(Parcel parcel) {
        // Defaults are kept for any field the parcel leaves out: no name, legacy version 0,
        // version -1.
        String name = null;
        int legacyVersion = 0;
        long version = -1;
        int objectEnd = ParcelReader.readObjectHeader(parcel);
        while (parcel.dataPosition() < objectEnd) {
            int header = ParcelReader.readFieldHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    name = ParcelReader.createString(parcel, header);
                    continue;
                case 2:
                    legacyVersion = ParcelReader.readInt(parcel, header);
                    continue;
                case 3:
                    version = ParcelReader.readLong(parcel, header);
                    continue;
                default:
                    // Unknown ids are skipped, so parcels with extra fields can still be read.
                    ParcelReader.skipUnknownField(parcel, header);
            }
        }
        ParcelReader.ensureAtEnd(parcel, objectEnd);
        return new Feature(name, legacyVersion, version);
    }

    @Override
    public Feature[] newArray(int size) {
        return new Feature[size];
    }
}

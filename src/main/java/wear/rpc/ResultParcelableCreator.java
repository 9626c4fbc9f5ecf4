/*
 * Rebuilds a ResultParcelable by walking the tagged fields of one object: field 2 is the status
 * code, and field 3 is a nested Payload.
 */
package wear.rpc;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelReader;

public final class ResultParcelableCreator implements Parcelable.Creator<ResultParcelable> {

    @Override
    public ResultParcelable createFromParcel(Parcel parcel) {
        int statusCode = 0;
        // Stays null when field 3 is absent, so the result can carry a status with no payload.
        Payload payload = null;
        int objectStartPos = ParcelReader.readObjectHeader(parcel);
        // The value from readObjectHeader acts as the end bound of this object; the nested payload
        // read moves the position past its own bytes.
        while (parcel.dataPosition() < objectStartPos) {
            int valheader_ = ParcelReader.readFieldHeader(parcel);
            switch (ParcelReader.getFieldId(valheader_)) {
                case 2:
                    statusCode = ParcelReader.readInt(parcel, valheader_);
                    break;
                case 3:
                    // Payload.CREATOR decodes the nested object, so the payload's layout must
                    // match what Payload writes.
                    payload = ParcelReader.createParcelable(parcel, valheader_, Payload.CREATOR);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, valheader_);
            }
        }

        ParcelReader.ensureAtEnd(parcel, objectStartPos);
        return new ResultParcelable(statusCode, payload);
    }

    @Override
    public ResultParcelable[] newArray(int size) {
        return new ResultParcelable[size];
    }
}

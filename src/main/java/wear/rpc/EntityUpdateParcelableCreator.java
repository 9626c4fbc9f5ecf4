/*
 * Rebuilds an EntityUpdateParcelable from a parcel holding one header-delimited object of numbered
 * fields. Field 2 is the entity id, 3 the attribute id and 4 the string value. Fields may arrive
 * in any order. An absent field leaves its id at 0 or its value null.
 */
package wear.rpc;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelReader;

public final class EntityUpdateParcelableCreator implements Parcelable.Creator<EntityUpdateParcelable> {

    @Override
    public EntityUpdateParcelable createFromParcel(Parcel parcel) {
        byte entityId = 0;
        byte attributeId = 0;
        String value = null;
        // readObjectHeader gives the parcel position where this object ends, and the loop reads
        // field headers until that position is reached.
        int objectEnd = ParcelReader.readObjectHeader(parcel);
        while (parcel.dataPosition() < objectEnd) {
            int header = ParcelReader.readFieldHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 2:
                    // The int is narrowed to a byte, so only its low eight bits survive; 300, for
                    // example, becomes 44.
                    entityId = (byte) ParcelReader.readInt(parcel, header);
                    continue;
                case 3:
                    attributeId = (byte) ParcelReader.readInt(parcel, header);
                    continue;
                case 4:
                    value = ParcelReader.createString(parcel, header);
                    continue;
                default:
                    // Unknown fields are stepped over, so a parcel carrying extra fields is still
                    // read.
                    ParcelReader.skipUnknownField(parcel, header);
            }
        }
        ParcelReader.ensureAtEnd(parcel, objectEnd);
        return new EntityUpdateParcelable(entityId, attributeId, value);
    }

    @Override
    public EntityUpdateParcelable[] newArray(int size) {
        return new EntityUpdateParcelable[size];
    }
}

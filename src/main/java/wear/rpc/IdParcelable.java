/*
 * Carries one int request id as field 2 of one object, the same layout AckParcelable uses, read
 * back by IdParcelableCreator.
 */
package wear.rpc;

import android.os.Parcel;

import parcel.AbstractParcelable;
import parcel.ParcelWriter;

public final class IdParcelable extends AbstractParcelable {

    public static final Creator<IdParcelable> CREATOR = new IdParcelableCreator();

    public final int requestId;

    public IdParcelable(int requestId) {
        this.requestId = requestId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // endObject needs the position beginObject returned, so the field write must sit between
        // the two calls.
        int objectHeader = ParcelWriter.beginObject(dest);
        ParcelWriter.writeInt(dest, 2, this.requestId);
        ParcelWriter.endObject(dest, objectHeader);
    }
}

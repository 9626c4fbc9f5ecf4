/*
 * Carries one int request id across Binder, written as field 2 inside an object header that
 * AckParcelableCreator reads back.
 */
package wear.rpc;

import android.os.Parcel;

import parcel.AbstractParcelable;
import parcel.ParcelWriter;

public final class AckParcelable extends AbstractParcelable {

    public static final Creator<AckParcelable> CREATOR = new AckParcelableCreator();

    public final int requestId;

    public AckParcelable(int requestId) {
        this.requestId = requestId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // endObject needs the position that beginObject returned, so every field write must sit
        // between these two calls.
        int objectHeader = ParcelWriter.beginObject(dest);
        ParcelWriter.writeInt(dest, 2, this.requestId);
        ParcelWriter.endObject(dest, objectHeader);
    }
}

/*
 * Carries an int status code and a nested Payload across Binder as fields 2 and 3, read back by
 * ResultParcelableCreator.
 */
package wear.rpc;

import android.os.Parcel;

import parcel.AbstractParcelable;
import parcel.ParcelWriter;

public final class ResultParcelable extends AbstractParcelable {

    public static final Creator<ResultParcelable> CREATOR = new ResultParcelableCreator();

    public final int statusCode;
    public final Payload payload;

    public ResultParcelable(int statusCode, Payload payload) {
        this.statusCode = statusCode;
        this.payload = payload;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int objectHeader = ParcelWriter.beginObject(dest);
        ParcelWriter.writeInt(dest, 2, this.statusCode);
        // The payload is written as a nested object, and the caller's flags are passed down to its
        // own writeToParcel.
        ParcelWriter.writeParcelable(dest, 3, this.payload, flags, false);
        ParcelWriter.endObject(dest, objectHeader);
    }
}

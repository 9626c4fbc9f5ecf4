/*
 * Carries a name, a path and a long timestamp across Binder as fields 2, 3 and 4 of one object,
 * read back by TimestampedStringParcelableCreator.
 */
package wear.rpc;

import android.os.Parcel;

import parcel.AbstractParcelable;
import parcel.ParcelWriter;

public final class TimestampedStringParcelable extends AbstractParcelable {

    public static final Creator<TimestampedStringParcelable> CREATOR = new TimestampedStringParcelableCreator();

    public final String name;
    public final String path;
    public final long timestamp;

    public TimestampedStringParcelable(String name, String path, long timestamp) {
        this.name = name;
        this.path = path;
        this.timestamp = timestamp;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int objectHeader = ParcelWriter.beginObject(dest);
        // The two strings and the timestamp must stay between beginObject and endObject, and their
        // ids must match the creator's cases.
        ParcelWriter.writeString(dest, 2, this.name, false);
        ParcelWriter.writeString(dest, 3, this.path, false);
        ParcelWriter.writeLong(dest, 4, this.timestamp);
        ParcelWriter.endObject(dest, objectHeader);
    }
}

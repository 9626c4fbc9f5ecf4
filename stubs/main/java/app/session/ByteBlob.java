/*
 * Stand-in for the tile library's byte blob (not served): bytes and the chunk size they are sent
 * in, as a parcelable whose creator builds the subclass.
 */
package app.session;

import android.os.Parcel;
import android.os.Parcelable;

public class ByteBlob implements Parcelable {

    public interface Factory<T extends ByteBlob> {
        T create(byte[] data, int chunkSize);
    }

    private final byte[] data;
    private final int chunkSize;

    public ByteBlob(byte[] data, int chunkSize) {
        this.data = data;
        this.chunkSize = chunkSize;
    }

    public byte[] getData() {
        return data;
    }

    public int getChunkSize() {
        return chunkSize;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(chunkSize);
        parcel.writeByteArray(data);
    }

    protected static <T extends ByteBlob> Creator<T> newCreator(Class<T> type, Factory<T> factory) {
        return new Creator<T>() {
            @Override
            public T createFromParcel(Parcel parcel) {
                int chunkSize = parcel.readInt();
                return factory.create(parcel.createByteArray(), chunkSize);
            }

            @Override
            @SuppressWarnings("unchecked")
            public T[] newArray(int size) {
                return (T[]) java.lang.reflect.Array.newInstance(type, size);
            }
        };
    }
}

/*
 * Final ByteBlob subclass that exposes a Parcelable CREATOR built from its constructor.
 */
package app.session;

import android.os.Parcelable;

public final class ParcelableBlob extends ByteBlob
{
    public static final Parcelable.Creator<ParcelableBlob> CREATOR = newCreator(ParcelableBlob.class, ParcelableBlob::new);

    public ParcelableBlob(byte[] data, int chunkSize) {
        super(data, chunkSize);
    }
}

/*
 * Base class for parcelables that fixes describeContents, so subclasses only have to write and
 * read their own fields.
 */
package parcel;

import android.os.Parcelable;

/**
 * Base of the parcelables that ParcelWriter and ParcelReader carry.
 */
public abstract class AbstractParcelable implements Parcelable {
    @Override
    public int describeContents() {
        // Returns 0 to report no special contents, such as file descriptors, for every subclass.
        return 0;
    }
}

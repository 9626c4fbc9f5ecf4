/*
 * Stand-in for Google Play services' entity-update answer (not served): a status code and the
 * update, from a parcel.
 */
package wear.rpc;

import android.os.Parcel;
import android.os.Parcelable;

public class EntityUpdate implements Parcelable {

    public static final Creator<EntityUpdate> CREATOR = new Creator<EntityUpdate>() {
        @Override
        public EntityUpdate createFromParcel(Parcel parcel) {
            return new EntityUpdate(parcel.readInt(), parcel.readString());
        }

        @Override
        public EntityUpdate[] newArray(int size) {
            return new EntityUpdate[size];
        }
    };

    public final int statusCode;
    public final String data;

    public EntityUpdate(int statusCode, String data) {
        this.statusCode = statusCode;
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(statusCode);
        parcel.writeString(data);
    }
}

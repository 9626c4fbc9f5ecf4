/*
 * Stand-in for the complication library's parcelable data type (not served): a type and a text,
 * written to and read from a parcel.
 */
package android.support.wearable.complications;

import android.os.Parcel;
import android.os.Parcelable;

public class ComplicationData implements Parcelable {

    public static final Creator<ComplicationData> CREATOR = new Creator<ComplicationData>() {
        @Override
        public ComplicationData createFromParcel(Parcel parcel) {
            return new ComplicationData(parcel.readInt(), parcel.readString());
        }

        @Override
        public ComplicationData[] newArray(int size) {
            return new ComplicationData[size];
        }
    };

    private final int type;
    private final String text;

    public ComplicationData(int type, String text) {
        this.type = type;
        this.text = text;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(type);
        parcel.writeString(text);
    }
}

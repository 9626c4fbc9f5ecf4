/*
 * Stand-in for Google Play services' connected-nodes answer (not served): a status code and the
 * nodes, from a parcel.
 */
package wear.rpc;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class DataRequest implements Parcelable {

    public static final Creator<DataRequest> CREATOR = new Creator<DataRequest>() {
        @Override
        public DataRequest createFromParcel(Parcel parcel) {
            int statusCode = parcel.readInt();
            List<String> nodes = new ArrayList<>();
            parcel.readStringList(nodes);
            return new DataRequest(statusCode, nodes);
        }

        @Override
        public DataRequest[] newArray(int size) {
            return new DataRequest[size];
        }
    };

    public final int statusCode;
    public final List<String> nodes;

    public DataRequest(int statusCode, List<String> nodes) {
        this.statusCode = statusCode;
        this.nodes = nodes;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(statusCode);
        parcel.writeStringList(nodes);
    }
}

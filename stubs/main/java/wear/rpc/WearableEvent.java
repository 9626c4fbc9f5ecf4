/*
 * Stand-in for Google Play services' wearable event types (not served): the values of an event
 * as a bundle, written to and read from a parcel.
 */
package wear.rpc;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.function.Function;
import java.util.function.IntFunction;

public class WearableEvent implements Parcelable {

    private final Bundle values;

    public WearableEvent(Bundle values) {
        this.values = values;
    }

    public Bundle getValues() {
        return values;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeBundle(values);
    }

    protected static <T extends WearableEvent> Creator<T> creator(Function<Bundle, T> factory, IntFunction<T[]> arrays) {
        return new Creator<T>() {
            @Override
            public T createFromParcel(Parcel parcel) {
                return factory.apply(parcel.readBundle(WearableEvent.class.getClassLoader()));
            }

            @Override
            public T[] newArray(int size) {
                return arrays.apply(size);
            }
        };
    }
}

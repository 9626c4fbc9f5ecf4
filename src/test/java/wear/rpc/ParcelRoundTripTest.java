/*
 * Checks three things about the wear.rpc parcelables. They must read back what they write. Their
 * reader must skip field ids it does not know and refuse a parcel whose header is wrong. One-way
 * calls through WearableListenerProxy and RemoteProxy must reach the binder with their transaction
 * codes.
 */
package wear.rpc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.Parcel;
import android.os.Parcelable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.ipc.RemoteProxy;
import parcel.ParcelReader;
import parcel.ParcelWriter;

@RunWith(RobolectricTestRunner.class)
public class ParcelRoundTripTest {

    /**
     * Writes, rewinds the same parcel and reads back with the given creator. Without the rewind,
     * reading would start past the written data. The parcel is recycled once the read object
     * exists.
     */
    private static <T> T roundTrip(Parcelable parcelable, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        parcelable.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        T read = creator.createFromParcel(parcel);
        parcel.recycle();
        return read;
    }

    @Test
    public void parcelablesComeBackAsTheyWereWritten() {
        TimestampedStringParcelable named = roundTrip(new TimestampedStringParcelable("node", "/indicator_buds", 1234567890123L),
                TimestampedStringParcelable.CREATOR);
        assertEquals("node", named.name);
        assertEquals("/indicator_buds", named.path);
        assertEquals(1234567890123L, named.timestamp);

        TripleFlagParcelable flags = roundTrip(new TripleFlagParcelable(7, true, false), TripleFlagParcelable.CREATOR);
        assertEquals(7, flags.code);
        assertTrue(flags.flagA);
        assertFalse(flags.flagB);

        EntityUpdateParcelable update = new EntityUpdateParcelable((byte) 2, (byte) 5, "value");
        // Compared as a whole object, so this relies on EntityUpdateParcelable's equals.
        assertEquals(update, roundTrip(update, EntityUpdateParcelable.CREATOR));

        TimestampedStringParcelable nameless = roundTrip(new TimestampedStringParcelable(null, "/p", 1L), TimestampedStringParcelable.CREATOR);
        assertNull(nameless.name);
    }

    @Test
    public void unknownFieldsAreSkippedAndAWrongHeaderRefused() {
        Parcel parcel = Parcel.obtain();
        // endObject takes the value that beginObject returns, to close that same object.
        int object = ParcelWriter.beginObject(parcel);
        ParcelWriter.writeInt(parcel, 2, 9);
        // TripleFlagParcelable reads no field 42. It sits between two known fields, and field 3
        // after it must still be read.
        ParcelWriter.writeString(parcel, 42, "from a newer writer", false);
        ParcelWriter.writeBoolean(parcel, 3, true);
        ParcelWriter.endObject(parcel, object);
        parcel.setDataPosition(0);
        TripleFlagParcelable flags = TripleFlagParcelable.CREATOR.createFromParcel(parcel);
        assertEquals(9, flags.code);
        assertTrue(flags.flagA);

        parcel.setDataPosition(0);
        // Overwrites the first int, where the header from beginObject was written, with a
        // different value.
        parcel.writeInt(7);
        parcel.setDataPosition(0);
        assertThrows(ParcelReader.ParseException.class, () -> TripleFlagParcelable.CREATOR.createFromParcel(parcel));
        parcel.recycle();
    }

    @Test
    public void oneWayCallsCarryTheirTransactionCode() throws Exception {
        List<Integer> codes = new ArrayList<>();
        // A local Binder runs onTransact on the calling thread, so codes is filled before each
        // transactOneway returns.
        Binder remote = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                codes.add(code);
                return true;
            }
        };
        WearableListenerProxy listener = new WearableListenerProxy(remote);
        listener.transactOneway(3, listener.newRequestParcel());
        RemoteProxy proxy = new RemoteProxy(remote, "descriptor");
        proxy.transactOneway(4, proxy.obtainRequestParcel());
        // Both proxies wrap the same binder, so the codes appear in call order.
        assertEquals(List.of(3, 4), codes);
    }
}

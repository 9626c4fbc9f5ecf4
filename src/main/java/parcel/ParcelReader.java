/*
 * Reads the field format as static steps over a shared Parcel position. readObjectHeader checks
 * the object id and returns where the object ends. Each field is then read as a header int, passed
 * to getFieldId to pick the field and passed to one reader that consumes its size and value.
 * ensureAtEnd checks the final position against the returned end. Every read moves the parcel's
 * position, so the steps must run in this order.
 */
package parcel;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Reads what ParcelWriter writes: an object header (id 20293 and the object's size) and fields,
 * each a header of its id and size (the size in the high 16 bits, or 0xffff and the size in the
 * next int) followed by its value.
 */
public class ParcelReader {

    /**
     * Unchecked, so callers of the reader methods need not declare it; it reports malformed input.
     */
    public static class ParseException extends RuntimeException {
        public ParseException(String message) {
            super(message);
        }
    }

    public static int readFieldHeader(Parcel parcel) {
        return parcel.readInt();
    }

    /**
     * Keeps the low 16 bits. Example: header 0x00080002 gives id 2.
     */
    public static int getFieldId(int header) {
        return header & 0xffff;
    }

    public static int readSize(Parcel parcel, int header) {
        // A high half of 0xffff means the size is in the next int, which this call then consumes,
        // so call it once per header. Otherwise the size is the high 16 bits: 0x00080002 gives 8.
        // Masking after the signed shift keeps the result in 0 to 65535.
        return (header & 0xffff0000) == 0xffff0000 ? parcel.readInt() : (header >> 16) & 0xffff;
    }

    /**
     * Reads the object header and returns the position where the object ends.
     */
    public static int readObjectHeader(Parcel parcel) {
        int header = readFieldHeader(parcel);
        int size = readSize(parcel, header);
        // start is taken after the size is read, so it marks the first field's byte, and end
        // counts from there.
        int start = parcel.dataPosition();
        if (getFieldId(header) != 20293) {
            throw new ParseException("Expected object header, got 0x" + Integer.toHexString(header));
        }
        int end = start + size;
        // end < start catches an int overflow from a huge size, and end > dataSize rejects an
        // object that claims more bytes than the parcel holds. Example: start 8 with size 100 in a
        // 60-byte parcel throws.
        if (end < start || end > parcel.dataSize()) {
            throw new ParseException("Size read is invalid start=" + start + " end=" + end);
        }
        return end;
    }

    public static void ensureAtEnd(Parcel parcel, int end) {
        // Any mismatch throws, whether the fields read past the object or stopped short of its
        // end.
        if (parcel.dataPosition() != end) {
            throw new ParseException("Overread allowed size end=" + end);
        }
    }

    public static void skipUnknownField(Parcel parcel, int header) {
        // Moves past the value without reading it, so a field with an unknown id still leaves the
        // position at the next header.
        int size = readSize(parcel, header);
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    private static void checkSize(Parcel parcel, int header, int expected) {
        // Throws when the declared size differs from the fixed width. The size has already been
        // read at that point, but the value has not.
        int size = readSize(parcel, header);
        if (size != expected) {
            throw new ParseException("Expected size " + expected + " got " + size);
        }
    }

    public static int readInt(Parcel parcel, int header) {
        checkSize(parcel, header, 4);
        return parcel.readInt();
    }

    public static boolean readBoolean(Parcel parcel, int header) {
        // Any nonzero int is true, so a field written as 2 also reads as true.
        return readInt(parcel, header) != 0;
    }

    public static long readLong(Parcel parcel, int header) {
        checkSize(parcel, header, 8);
        return parcel.readLong();
    }

    /**
     * The string of the field, or null for an empty field.
     */
    public static String createString(Parcel parcel, int header) {
        // Every reader below follows this shape: a size of 0 returns null without reading, and
        // otherwise the value is read and the position is set to start + size. That step skips any
        // padding the value's own reader leaves unread, and it overrides where that reader
        // stopped.
        int size = readSize(parcel, header);
        if (size == 0) {
            return null;
        }
        int start = parcel.dataPosition();
        String value = parcel.readString();
        parcel.setDataPosition(start + size);
        return value;
    }

    public static String[] readStringArray(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        if (size == 0) {
            return null;
        }
        int start = parcel.dataPosition();
        String[] value = parcel.createStringArray();
        parcel.setDataPosition(start + size);
        return value;
    }

    public static Bundle readBundle(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        if (size == 0) {
            return null;
        }
        int start = parcel.dataPosition();
        Bundle value = parcel.readBundle();
        parcel.setDataPosition(start + size);
        return value;
    }

    /**
     * The creator reads from the current position, and whatever it consumes, the position is then
     * forced to the end of the field.
     */
    public static <T extends Parcelable> T createParcelable(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        int size = readSize(parcel, header);
        if (size == 0) {
            return null;
        }
        int start = parcel.dataPosition();
        T value = creator.createFromParcel(parcel);
        parcel.setDataPosition(start + size);
        return value;
    }

    public static <T> T[] readTypedArray(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        int size = readSize(parcel, header);
        if (size == 0) {
            return null;
        }
        int start = parcel.dataPosition();
        // createTypedArray reads its own length and element flags, and the size from the header
        // only sets where reading resumes.
        T[] value = parcel.createTypedArray(creator);
        parcel.setDataPosition(start + size);
        return value;
    }

    public static <T> ArrayList<T> createTypedList(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        int size = readSize(parcel, header);
        if (size == 0) {
            return null;
        }
        int start = parcel.dataPosition();
        ArrayList<T> value = parcel.createTypedArrayList(creator);
        parcel.setDataPosition(start + size);
        return value;
    }
}

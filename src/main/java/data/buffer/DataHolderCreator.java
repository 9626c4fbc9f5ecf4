/*
 * Rebuilds a DataHolder from a field-tagged parcel. Each field header carries an id that selects
 * columns, cursor windows, status code, metadata bundle or version code. Unrecognized ids are
 * skipped. The holder is validated before it is returned.
 */
package data.buffer;

import android.database.CursorWindow;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.data.DataHolder;

import parcel.ParcelReader;

public final class DataHolderCreator implements Parcelable.Creator {
	@Override // android.os.Parcelable.Creator
	public final Object createFromParcel(Parcel parcel) {
		Bundle metadata = null;
		// Returns the end position of this object; the loop reads fields until the parcel reaches
		// it.
		int end = ParcelReader.readObjectHeader(parcel);
		// Fields absent from the parcel keep these defaults of 0 or null.
		int versionCode = 0;
		int statusCode = 0;
		CursorWindow[] windows = null;
		String[] columns = null;

		while (parcel.dataPosition() < end) {
			int header = ParcelReader.readFieldHeader(parcel);
			switch (ParcelReader.getFieldId(header)) {
				case 1:
					columns = ParcelReader.readStringArray(parcel, header);
					break;
				case 2:
					windows = ParcelReader.readTypedArray(parcel, header, CursorWindow.CREATOR);
					break;
				case 3:
					statusCode = ParcelReader.readInt(parcel, header);
					break;
				case 4:
					metadata = ParcelReader.readBundle(parcel, header);
					break;
				case 1000:
					versionCode = ParcelReader.readInt(parcel, header);
					break;
				default:
					// Skips the field by the size in its header, so later fields still line up.
					ParcelReader.skipUnknownField(parcel, header);
					break;
			}
		}
		// Checks the final read position against the end taken from the object header.
		ParcelReader.ensureAtEnd(parcel, end);
		DataHolder dataHolder = new DataHolder(versionCode, columns, windows, statusCode, metadata);
		dataHolder.validateContents();
		return dataHolder;
	}

	@Override // android.os.Parcelable.Creator
	public final Object[] newArray(int size) {
		return new DataHolder[size];
	}
}

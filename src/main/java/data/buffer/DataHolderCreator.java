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
		Bundle bundle = null;
		// Fields are read until this end offset, in whatever order the writer put them.
		int curPosition = ParcelReader.readObjectHeader(parcel);
		// Fields absent from the parcel keep these defaults of 0 or null.
		int versionCode = 0;
		int integer = 0;
		CursorWindow[] cursorWindowArr = null;
		String[] strings = null;

		while (parcel.dataPosition() < curPosition) {
			int position = ParcelReader.readFieldHeader(parcel);
			// The header carries each field's id. Unknown ids are skipped rather than failing, so
			// extra fields are tolerated.
			switch (ParcelReader.getFieldId(position)) {
				case 1:
					strings = ParcelReader.readStringArray(parcel, position);
					break;
				case 2:
					cursorWindowArr = ParcelReader.readTypedArray(parcel, position, CursorWindow.CREATOR);
					break;
				case 3:
					integer = ParcelReader.readInt(parcel, position);
					break;
				case 4:
					bundle = ParcelReader.readBundle(parcel, position);
					break;
				// Field 1000 holds the version code, separate from the data fields 1 to 4.
				case 1000:
					versionCode = ParcelReader.readInt(parcel, position);
					break;
				default:
					ParcelReader.skipUnknownField(parcel, position);
					break;
			}
		}
		// Checks that reading stopped exactly at the object's end offset.
		ParcelReader.ensureAtEnd(parcel, curPosition);
		DataHolder dataHolder = new DataHolder(versionCode, strings, cursorWindowArr, integer, bundle);
		dataHolder.q();
		return dataHolder;
	}

	@Override // android.os.Parcelable.Creator
	public final Object[] newArray(int size) {
		return new DataHolder[size];
	}
}

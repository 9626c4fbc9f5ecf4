package parcel;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 모델 객체들이 SafeParcel 방식을 사용하여 {@link Parcel}로 write할 때 사용하는 유틸성 메소드 모음.
 *
 * ObjectHeader + ObjectData
 * FieldHeader + FieldData
 * FieldHeader = (field.size << 16) | field.id
 *
 */
public class ParcelWriter {

	public ParcelWriter () { }

	/**
	 * 새 Object를 위한 쓰기를 시작합니다.
	 *
	 * @param parcel 쓰기 대상 Parcel
	 * @return Object 데이터 시작 위치
	 */
	public static int beginObject(Parcel parcel) {
		// The object header uses the same extended-size form as a field, with the fixed id 20293,
		// and endObject fills in its length.
		return writeHeader(parcel, 20293);
	}

	/**
	 * Object를 위한 쓰기를 끝냅니다.
	 *
	 * @param parcel 쓰기 대상 Parcel
	 * @param i {@link #beginObject}가 반환한 위치
	 */
	public static void endObject(Parcel parcel, int i) {
		finishObject(parcel, i);
	}

	public static void writeBoolean(Parcel parcel, int i, boolean z) {
		// Booleans and bytes each take a full 4-byte int slot.
		writeFieldHeader(parcel, i, 4);
		parcel.writeInt((!z) ? 0 : 1);
	}

	public static void writeBundle(Parcel parcel, int i, Bundle bundle, boolean z) {
		// A null value omits the field unless z is true, in which case a zero-size header is
		// written. The other nullable writers follow the same rule.
		if(bundle == null) {
			if(z) {
				writeFieldHeader(parcel, i, 0);
			}
			return;
		}
		int j = writeHeader(parcel, i);
		parcel.writeBundle(bundle);
		finishObject(parcel, j);
	}

	public static void writeByte(Parcel parcel, int i, byte b) {
		writeFieldHeader(parcel, i, 4);
		parcel.writeInt(b);
	}

	public static void writeByteArray(Parcel parcel, int i, byte byteArray[], boolean z) {
		if(byteArray == null) {
			if(z) {
				writeFieldHeader(parcel, i, 0);
			}
			return;
		}
		int j = writeHeader(parcel, i);
		parcel.writeByteArray(byteArray);
		finishObject(parcel, j);
	}

	public static void writeFloat(Parcel parcel, int i, Float float1, boolean z) {
		if(float1 == null) {
			if(z) {
				writeFieldHeader(parcel, i, 0);
			}
			return;
		}
		writeFieldHeader(parcel, i, 4);
		parcel.writeFloat(float1.floatValue());
	}

	public static void writeBinder(Parcel parcel, int i, IBinder ibinder, boolean z) {
		if(ibinder == null) {
			if(z) {
				writeFieldHeader(parcel, i, 0);
			}
			return;
		}
		int j = writeHeader(parcel, i);
		parcel.writeStrongBinder(ibinder);
		finishObject(parcel, j);
	}

	public static void writeInt(Parcel parcel, int i, int k) {
		writeFieldHeader(parcel, i, 4);
		parcel.writeInt(k);
	}

	public static void writeIntArray(Parcel parcel, int i, int ai[], boolean z) {
		if(ai == null) {
			if(z) {
				writeFieldHeader(parcel, i, 0);
			}
			return;
		}
		int j = writeHeader(parcel, i);
		parcel.writeIntArray(ai);
		finishObject(parcel, j);
	}

	public static void writeLong(Parcel parcel, int i, long l) {
		writeFieldHeader(parcel, i, 8);
		parcel.writeLong(l);
	}

	public static void writeParcelable(Parcel parcel, int i, Parcelable parcelable, int j, boolean flag) {
		if(parcelable == null) {
			if(flag) {
				writeFieldHeader(parcel, i, 0);
			}
			return;
		} else {
			int k = writeHeader(parcel, i);
			parcelable.writeToParcel(parcel, j);
			finishObject(parcel, k);
			return;
		}
	}

	public static void writeString(Parcel parcel, int i, String s, boolean flag) {
		if(s == null) {
			if(flag) {
				writeFieldHeader(parcel, i, 0);
			}
			return;
		} else {
			int j = writeHeader(parcel, i);
			parcel.writeString(s);
			finishObject(parcel, j);
			return;
		}
	}

	public static void writeStringArray(Parcel parcel, int i, String as[], boolean flag) {
		if(as == null) {
			if(flag)
				writeFieldHeader(parcel, i, 0);
			return;
		} else {
			int j = writeHeader(parcel, i);
			parcel.writeStringArray(as);
			finishObject(parcel, j);
			return;
		}
	}

	public static void writeStringList(Parcel parcel, int i, List<String> list, boolean flag) {
		if(list == null) {
			if(flag)
				writeFieldHeader(parcel, i, 0);
			return;
		} else {
			int j = writeHeader(parcel, i);
			parcel.writeStringList(list);
			finishObject(parcel, j);
			return;
		}
	}

	public static <T extends Parcelable> void writeParcelableArray(Parcel parcel, int fieldId, T[] values, int flags, boolean z) {
		if(values == null) {
			if(z)
				writeFieldHeader(parcel, fieldId, 0);
			return;
		} else {
			int j = writeHeader(parcel, fieldId);
			int k = values.length;
			// The element count comes first, then each element as a length prefix and body, or a
			// single 0 for a null element.
			parcel.writeInt(k);
			for(int l = 0; l < k; l++) {
				T parcelable = values[l];
				if(parcelable == null) {
					parcel.writeInt(0);
				} else {
					writeNestedParcelable(parcel, parcelable, flags);
				}
			}

			finishObject(parcel, j);
			return;
		}
	}

	public static <T extends Parcelable> void writeParcelableList(Parcel parcel, int fieldId, List<T> parcelables, boolean z) {
		if(parcelables == null) {
			if(z)
				writeFieldHeader(parcel, fieldId, 0);
			return;
		} else {
			int i = writeHeader(parcel, fieldId);
			int j = parcelables.size();
			parcel.writeInt(j);
			for(int k = 0; k < j; k++) {
				T parcelable = parcelables.get(k);
				if(parcelable == null) {
					parcel.writeInt(0);
				} else {
					// List elements are always written with flags 0, unlike writeParcelableArray,
					// which passes its flags through.
					writeNestedParcelable(parcel, parcelable, 0);
				}
			}
			finishObject(parcel, i);
			return;
		}
	}

	// 0xffff 크기 표시와 길이 자리(0)를 쓰고, 데이터 시작 위치를 반환합니다.
	public static int writeHeader(Parcel parcel, int i) {
		// Writes the field id with 0xffff in the high 16 bits. That marks that the real size
		// follows as a separate int instead of being packed into the header. The 0 after it is a
		// placeholder that finishObject overwrites.
		parcel.writeInt(i | 0xffff0000);
		parcel.writeInt(0);
		return parcel.dataPosition();
	}

	// 데이터 시작 위치 앞의 길이 자리에 실제 길이를 채워 넣습니다.
	public static void finishObject(Parcel parcel, int i) {
		// The position must come from writeHeader, and the size written excludes both header ints.
		// Example: writeHeader returns 108 and the data ends at 140, so 32 is written at 104 and
		// the position goes back to 140.
		int j = parcel.dataPosition();
		parcel.setDataPosition(i - 4);
		parcel.writeInt(j - i);
		parcel.setDataPosition(j);
	}

	public static void writeFieldHeader(Parcel parcel, int i, int j) {
		// Packs the size into the high 16 bits and the id into the low 16, so the id must fit in
		// 16 bits. Example: id 3 with size 4 gives 0x00040003.
		parcel.writeInt(i | j << 16);
	}

	public static <T extends Parcelable> void writeNestedParcelable(Parcel parcel, T parcelable, int type) {
        int dataPositionBackup = parcel.dataPosition();
        // The int written here is overwritten below with the element's byte length. Readers
        // therefore find the length, or the 0 written for a null element, in the same slot.
        parcel.writeInt(1);
        int dataPositionBeforeWrite = parcel.dataPosition();

		parcelable.writeToParcel(parcel, type);

        int dataPositionAfterWrite = parcel.dataPosition();

        parcel.setDataPosition(dataPositionBackup);
        parcel.writeInt(dataPositionAfterWrite - dataPositionBeforeWrite);
        parcel.setDataPosition(dataPositionAfterWrite);
    }
}

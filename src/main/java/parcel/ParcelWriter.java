/*
 * Writes model fields into an Android Parcel as a sequence of tagged fields. Each field starts
 * with one int that holds a field id in the low 16 bits and a byte size in the high 16 bits.
 * Fixed-size values (int, byte, boolean, float, long) put their size straight into that header.
 * Variable-size values use writeHeader, which writes the marker size 0xffff and a zero length
 * slot, and then finishObject, which fills that slot with the byte count. Every writeHeader must
 * therefore be followed by finishObject with the position it returned, and whole objects are
 * framed the same way through beginObject and endObject.
 */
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
		// The object header reuses the variable-length field header with the fixed id 20293, so it
		// has the same shape as a field header and endObject fills in its length.
		return writeHeader(parcel, 20293);
	}

	/**
	 * Object를 위한 쓰기를 끝냅니다.
	 *
	 * @param parcel 쓰기 대상 Parcel
	 * @param start {@link #beginObject}가 반환한 위치
	 */
	public static void endObject(Parcel parcel, int start) {
		// Objects may nest because each begin/end pair works on its own start position, but an
		// inner pair must be closed before the outer endObject.
		finishObject(parcel, start);
	}

	public static void writeBoolean(Parcel parcel, int fieldId, boolean value) {
		writeFieldHeader(parcel, fieldId, 4);
		// true is written as 1 and false as 0, in a 4-byte int.
		parcel.writeInt((!value) ? 0 : 1);
	}

	public static void writeBundle(Parcel parcel, int fieldId, Bundle bundle, boolean writeNull) {
		// A null value omits the field unless writeNull is true, in which case a zero-size header is
		// written. The other nullable writers follow the same rule.
		if(bundle == null) {
			if(writeNull) {
				writeFieldHeader(parcel, fieldId, 0);
			}
			return;
		}
		int start = writeHeader(parcel, fieldId);
		parcel.writeBundle(bundle);
		finishObject(parcel, start);
	}

	public static void writeByte(Parcel parcel, int fieldId, byte value) {
		writeFieldHeader(parcel, fieldId, 4);
		// The byte is widened to a 4-byte int with sign extension, so (byte) 0xF0 is stored as
		// -16.
		parcel.writeInt(value);
	}

	public static void writeByteArray(Parcel parcel, int fieldId, byte byteArray[], boolean writeNull) {
		if(byteArray == null) {
			if(writeNull) {
				writeFieldHeader(parcel, fieldId, 0);
			}
			return;
		}
		int start = writeHeader(parcel, fieldId);
		parcel.writeByteArray(byteArray);
		finishObject(parcel, start);
	}

	public static void writeFloat(Parcel parcel, int fieldId, Float value, boolean writeNull) {
		// A boxed Float lets null be told apart from 0.0f, and a non-null value takes a fixed
		// 4-byte header.
		if(value == null) {
			if(writeNull) {
				writeFieldHeader(parcel, fieldId, 0);
			}
			return;
		}
		writeFieldHeader(parcel, fieldId, 4);
		parcel.writeFloat(value.floatValue());
	}

	public static void writeBinder(Parcel parcel, int fieldId, IBinder binder, boolean writeNull) {
		if(binder == null) {
			if(writeNull) {
				writeFieldHeader(parcel, fieldId, 0);
			}
			return;
		}
		int start = writeHeader(parcel, fieldId);
		parcel.writeStrongBinder(binder);
		finishObject(parcel, start);
	}

	public static void writeInt(Parcel parcel, int fieldId, int value) {
		writeFieldHeader(parcel, fieldId, 4);
		parcel.writeInt(value);
	}

	public static void writeIntArray(Parcel parcel, int fieldId, int values[], boolean writeNull) {
		if(values == null) {
			if(writeNull) {
				writeFieldHeader(parcel, fieldId, 0);
			}
			return;
		}
		int start = writeHeader(parcel, fieldId);
		parcel.writeIntArray(values);
		finishObject(parcel, start);
	}

	public static void writeLong(Parcel parcel, int fieldId, long value) {
		// Size 8 goes into the header, so field id 5 becomes 0x00080005.
		writeFieldHeader(parcel, fieldId, 8);
		parcel.writeLong(value);
	}

	public static void writeParcelable(Parcel parcel, int fieldId, Parcelable parcelable, int flags, boolean writeNull) {
		if(parcelable == null) {
			if(writeNull) {
				writeFieldHeader(parcel, fieldId, 0);
			}
			return;
		} else {
			int start = writeHeader(parcel, fieldId);
			parcelable.writeToParcel(parcel, flags);
			finishObject(parcel, start);
			return;
		}
	}

	public static void writeString(Parcel parcel, int fieldId, String value, boolean writeNull) {
		if(value == null) {
			if(writeNull) {
				writeFieldHeader(parcel, fieldId, 0);
			}
			return;
		} else {
			int start = writeHeader(parcel, fieldId);
			parcel.writeString(value);
			finishObject(parcel, start);
			return;
		}
	}

	public static void writeStringArray(Parcel parcel, int fieldId, String values[], boolean writeNull) {
		if(values == null) {
			if(writeNull)
				writeFieldHeader(parcel, fieldId, 0);
			return;
		} else {
			int start = writeHeader(parcel, fieldId);
			parcel.writeStringArray(values);
			finishObject(parcel, start);
			return;
		}
	}

	public static void writeStringList(Parcel parcel, int fieldId, List<String> list, boolean writeNull) {
		if(list == null) {
			if(writeNull)
				writeFieldHeader(parcel, fieldId, 0);
			return;
		} else {
			int start = writeHeader(parcel, fieldId);
			parcel.writeStringList(list);
			finishObject(parcel, start);
			return;
		}
	}

	public static <T extends Parcelable> void writeParcelableArray(Parcel parcel, int fieldId, T[] values, int flags, boolean writeNull) {
		if(values == null) {
			if(writeNull)
				writeFieldHeader(parcel, fieldId, 0);
			return;
		} else {
			int start = writeHeader(parcel, fieldId);
			int count = values.length;
			// The element count is written first, then one entry per element, so a reader can tell
			// null slots (a single 0 int) from written ones.
			parcel.writeInt(count);
			for(int index = 0; index < count; index++) {
				T parcelable = values[index];
				if(parcelable == null) {
					parcel.writeInt(0);
				} else {
					writeNestedParcelable(parcel, parcelable, flags);
				}
			}

			finishObject(parcel, start);
			return;
		}
	}

	public static <T extends Parcelable> void writeParcelableList(Parcel parcel, int fieldId, List<T> parcelables, boolean writeNull) {
		if(parcelables == null) {
			if(writeNull)
				writeFieldHeader(parcel, fieldId, 0);
			return;
		} else {
			int start = writeHeader(parcel, fieldId);
			int count = parcelables.size();
			parcel.writeInt(count);
			for(int index = 0; index < count; index++) {
				T parcelable = parcelables.get(index);
				if(parcelable == null) {
					parcel.writeInt(0);
				} else {
					// List elements are always written with flags 0, unlike writeParcelableArray,
					// which passes the caller's flags.
					writeNestedParcelable(parcel, parcelable, 0);
				}
			}
			finishObject(parcel, start);
			return;
		}
	}

	// 0xffff 크기 표시와 길이 자리(0)를 쓰고, 데이터 시작 위치를 반환합니다.
	public static int writeHeader(Parcel parcel, int fieldId) {
		// OR-ing with 0xffff0000 sets the size half to 0xffff, which marks that an explicit length
		// int follows. Only the low 16 bits of fieldId stay distinct, so id 7 becomes 0xffff0007.
		parcel.writeInt(fieldId | 0xffff0000);
		parcel.writeInt(0);
		return parcel.dataPosition();
	}

	// 데이터 시작 위치 앞의 길이 자리에 실제 길이를 채워 넣습니다.
	public static void finishObject(Parcel parcel, int start) {
		int end = parcel.dataPosition();
		// The length slot is the int just before start, hence start - 4. With start 108 and end
		// 140, the value 32 is written at position 104.
		parcel.setDataPosition(start - 4);
		parcel.writeInt(end - start);
		// The write position goes back to the end so that later fields append instead of
		// overwriting the data just measured.
		parcel.setDataPosition(end);
	}

	public static void writeFieldHeader(Parcel parcel, int fieldId, int size) {
		// Shift binds tighter than OR, so this is fieldId | (size << 16), and id 3 with size 4
		// gives 0x00040003. size must stay below 0xffff, which is reserved for the length-prefixed
		// form.
		parcel.writeInt(fieldId | size << 16);
	}

	public static <T extends Parcelable> void writeNestedParcelable(Parcel parcel, T parcelable, int flags) {
        int dataPositionBackup = parcel.dataPosition();
        // The 1 is a placeholder that is overwritten below with the byte length of the written
        // data, so each non-null element ends up prefixed by its size.
        parcel.writeInt(1);
        int dataPositionBeforeWrite = parcel.dataPosition();

		parcelable.writeToParcel(parcel, flags);

        int dataPositionAfterWrite = parcel.dataPosition();

        // The position jumps back to overwrite the placeholder and then returns to the end;
        // without the second seek, later writes would land inside the element.
        parcel.setDataPosition(dataPositionBackup);
        parcel.writeInt(dataPositionAfterWrite - dataPositionBeforeWrite);
        parcel.setDataPosition(dataPositionAfterWrite);
    }
}

/*
 * Cursor-like reference to one row of a DataHolder. setPosition checks the row and caches which
 * window holds it, and the typed getters read a column at that row and window. Equality and hash
 * use the row, the window and the identity of the holder.
 */
package data.buffer;

import util.ObjectUtils;
import internal.Preconditions;

import com.google.android.gms.common.data.DataHolder;

public abstract class DataBufferRef {
	
	public final DataHolder dataHolder;
	public int rowIndex;
	/**
	 * Window index for rowIndex; it stays in step only because both are set together in
	 * setPosition.
	 */
	public int windowOffset;

	public DataBufferRef(DataHolder holder, int rowIndex) {
		this.dataHolder = Preconditions.checkNotNull(holder);
		setPosition(rowIndex);
	}

	public byte[] getByteArray(String column) {
		return this.dataHolder.getByteArray(column, this.rowIndex, this.windowOffset);
	}

	public int getInteger(String column) {
		return this.dataHolder.getInteger(column, this.rowIndex, this.windowOffset);
	}

	public String getString(String column) {
		return this.dataHolder.getString(column, this.rowIndex, this.windowOffset);
	}

	@Override
	public boolean equals(Object other) {
		if (other instanceof DataBufferRef) {
			DataBufferRef ref = (DataBufferRef) other;
			// The holder is compared by reference, so refs into two distinct holders with equal
			// contents are never equal.
			if (ObjectUtils.equal(ref.rowIndex, this.rowIndex) && ObjectUtils.equal(ref.windowOffset, this.windowOffset) && ref.dataHolder == this.dataHolder) {
				return true;
			} else {
				return false;
			}
		} else {
			return false;
		}
	}

	public final void setPosition(int position) {
		boolean checkState;
		// For a holder with 5 rows, 0 to 4 pass; -1 or 5 fail checkState before any field changes.
		if (position >= 0 && position < this.dataHolder.getCount()) {
			checkState = true;
		} else {
			checkState = false;
		}
		Preconditions.checkState(checkState);
		this.rowIndex = position;
		// Computed after rowIndex is set, from the new row.
		this.windowOffset = this.dataHolder.getWindowIndex(this.rowIndex);
	}

	@Override
	public int hashCode() {
		// Hashes the same three values that equals compares, keeping the two consistent.
		return ObjectUtils.hash(new Object[]{Integer.valueOf(this.rowIndex), Integer.valueOf(this.windowOffset), this.dataHolder});
	}
}

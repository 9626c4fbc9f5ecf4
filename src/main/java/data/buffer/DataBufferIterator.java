/*
 * Walks a DataBuffer forward, calling get on each index in turn. Removal is not supported.
 */
package data.buffer;

import internal.Preconditions;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class DataBufferIterator<T> implements Iterator<T> {

	public final DataBuffer<T> buffer;

	public int position;

	public DataBufferIterator(DataBuffer<T> buffer) {
		this.buffer = Preconditions.checkNotNull(buffer);
		// Starting at -1 makes the first next() read index 0.
		this.position = -1;
	}

	@Override // java.util.Iterator
	public final boolean hasNext() {
		// The count is re-read on each call. With a count of 3 this is true at -1, 0 and 1 and
		// false at 2. For an empty buffer, -1 < -1 is false.
		return this.position < this.buffer.getCount() - 1;
	}

	@Override // java.util.Iterator
	public T next() {
		if (hasNext()) {
			this.position = this.position + 1;
			return this.buffer.get(this.position);
		}
		// 46 is only the builder's initial capacity hint.
		StringBuilder sb = new StringBuilder(46);
		sb.append("Cannot advance the iterator beyond ");
		sb.append(this.position);
		throw new NoSuchElementException(sb.toString());
	}

	@Override // java.util.Iterator
	public final void remove() {
		throw new UnsupportedOperationException("Cannot remove elements from a DataBufferIterator");
	}
}

/*
 * Base buffer that owns one DataHolder and closes it on release. Its iterator walks positions
 * through the get and getCount that subclasses supply.
 */
package data.buffer;

import com.google.android.gms.common.data.DataHolder;

import java.util.Iterator;

public abstract class AbstractDataBuffer<T> implements DataBuffer<T> {

	public final DataHolder dataHolder;

	public AbstractDataBuffer(DataHolder dataHolder) {
		this.dataHolder = dataHolder;
	}

	@Override
	public void releaseHolder() {
		// A null holder is accepted, and release is then a no-op.
		if (this.dataHolder != null) {
			this.dataHolder.close();
		}
	}

	@Override
	public final void close() {
		// Being final, close always goes through the overridable releaseHolder.
		releaseHolder();
	}

	@Override // java.lang.Iterable
	public Iterator<T> iterator() {
		return new DataBufferIterator<>(this);
	}
}

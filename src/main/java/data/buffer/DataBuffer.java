/*
 * Indexed, iterable, closeable row view. The iterator reads positions from zero up to getCount
 * minus one.
 */
package data.buffer;

import java.io.Closeable;

import api.ReleasableBuffer;

public interface DataBuffer<T> extends Iterable<T>, ReleasableBuffer, Closeable {
	T get(int position);

	int getCount();
}

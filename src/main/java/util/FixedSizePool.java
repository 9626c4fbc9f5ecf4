/*
 * Object pool with fixed capacity that works as a stack: release pushes onto the end and acquire
 * pops the last slot, so the most recently released instance comes back first. Methods are not
 * synchronized.
 */
package util;

import androidx.core.util.Pools.Pool;

public class FixedSizePool<T> implements Pool<T> {
    public final Object[] pool;
    public int size;

    public FixedSizePool(int maxPoolSize) {
        // A pool must hold at least one instance.
        if (maxPoolSize <= 0) {
            throw new IllegalArgumentException("The max pool size must be > 0");
        }
        this.pool = new Object[maxPoolSize];
    }

    public final boolean isInPool(T instance) {
        // Linear scan by identity over the occupied slots only.
        for (int i = 0; i < this.size; i++) {
            if (this.pool[i] == instance) {
                return true;
            }
        }
        return false;
    }

    @Override
    public T acquire() {
        int size = this.size;
        if (size <= 0) {
            return null;
        }
        int lastIndex = size - 1;
        Object[] pool = this.pool;
        Object instance = pool[lastIndex];
        // Clearing the slot stops the pool from holding a reference to an instance it has handed
        // out.
        pool[lastIndex] = null;
        this.size = size - 1;
        return (T) instance;
    }

    @Override
    public boolean release(T instance) {
        if (isInPool(instance)) {
            // Releasing the same instance twice throws rather than storing a duplicate.
            throw new IllegalStateException("Already in the pool!");
        }
        int size = this.size;
        Object[] pool = this.pool;
        if (size >= pool.length) {
            // When full, the instance is not stored: with capacity 2, a third release without an
            // acquire returns false.
            return false;
        }
        pool[size] = instance;
        this.size = size + 1;
        return true;
    }
}

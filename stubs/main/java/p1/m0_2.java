/*
 * Stand-in for the obfuscated protobuf-lite runtime of the tile library (not served; the served
 * runtime cannot run these messages, whose schema strings are empty): a map field: read-only until a
 * mutable copy is taken.
 */
package p1;

import java.util.LinkedHashMap;
import java.util.Map;

public final class m0_2<K, V> extends LinkedHashMap<K, V> {

    private static final m0_2<Object, Object> EMPTY = new m0_2<>(false);

    private final boolean mutable;

    private m0_2(boolean mutable) {
        this.mutable = mutable;
    }

    @SuppressWarnings("unchecked")
    public static <K, V> m0_2<K, V> f() {
        return (m0_2<K, V>) EMPTY;
    }

    /**
     * Whether it can be changed.
     */
    public boolean k() {
        return mutable;
    }

    /**
     * A mutable copy.
     */
    public m0_2<K, V> n() {
        m0_2<K, V> copy = new m0_2<>(true);
        copy.putAll(this);
        return copy;
    }

    @Override
    public V put(K key, V value) {
        if (!mutable) {
            throw new UnsupportedOperationException();
        }
        return super.put(key, value);
    }

    @Override
    public void putAll(Map<? extends K, ? extends V> map) {
        for (Map.Entry<? extends K, ? extends V> entry : map.entrySet()) {
            super.put(entry.getKey(), entry.getValue());
        }
    }
}

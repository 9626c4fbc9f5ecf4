/*
 * Stand-in for the tile library's copy of the protobuf-lite runtime (the served runtime cannot run
 * these messages, whose schema strings are empty): a map field: read-only until a mutable copy is
 * taken.
 */
package p1;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MapFieldLite<K, V> extends LinkedHashMap<K, V> {

    private static final MapFieldLite<Object, Object> EMPTY = new MapFieldLite<>(false);

    private final boolean mutable;

    private MapFieldLite(boolean mutable) {
        this.mutable = mutable;
    }

    @SuppressWarnings("unchecked")
    public static <K, V> MapFieldLite<K, V> emptyMapField() {
        return (MapFieldLite<K, V>) EMPTY;
    }

    /**
     * Whether it can be changed.
     */
    public boolean isMutable() {
        return mutable;
    }

    /**
     * A mutable copy.
     */
    public MapFieldLite<K, V> mutableCopy() {
        MapFieldLite<K, V> copy = new MapFieldLite<>(true);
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

    /**
     * Writes through super.put without the check, and remove and clear are not checked either,
     * unlike protobuf-lite, which throws on a read-only map.
     */
    @Override
    public void putAll(Map<? extends K, ? extends V> map) {
        for (Map.Entry<? extends K, ? extends V> entry : map.entrySet()) {
            super.put(entry.getKey(), entry.getValue());
        }
    }
}

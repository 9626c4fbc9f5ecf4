/*
 * Builds maps from lists of pairs.
 */
package collections;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import tuples.ValuePair;

public class MapUtils {

    public static <K, V> Map<K, V> emptyMap() {
        // The returned map is shared and cannot be modified.
        return Collections.emptyMap();
    }

    /**
     * The pairs as a map, in order; a later pair replaces an earlier one of the same key.
     */
    public static <K, V> Map<K, V> toMap(List<ValuePair<K, V>> pairs) {
        // LinkedHashMap keeps a key at its first position even when a later pair replaces its
        // value: (a, 1), (b, 2), (a, 3) gives {a=3, b=2}.
        Map<K, V> map = new LinkedHashMap<>();
        for (ValuePair<K, V> pair : pairs) {
            map.put(pair.first(), pair.second());
        }
        return map;
    }
}

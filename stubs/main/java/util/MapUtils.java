/*
 * Stand-in for the analytics SDK's map helper (not served): a sorted copy without null keys or
 * values, null for a null map.
 */
package util;

import java.util.Map;
import java.util.TreeMap;

public class MapUtils {

    public static Map<String, String> convert(Map<String, String> map) {
        if (map == null) {
            return null;
        }
        Map<String, String> converted = new TreeMap<>();
        map.forEach((key, value) -> {
            if (key != null && value != null) {
                converted.put(key, value);
            }
        });
        return converted;
    }
}

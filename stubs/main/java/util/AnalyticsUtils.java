/*
 * Stand-in for the analytics SDK's helpers (not served): error reports go to the log, and a map
 * becomes one delimited string.
 */
package util;

import android.util.Log;

import java.util.Map;

public class AnalyticsUtils {

    public enum Depth {
        TWO_DEPTH("=", "&");

        final String keyValueDelimiter;
        final String entryDelimiter;

        Depth(String keyValueDelimiter, String entryDelimiter) {
            this.keyValueDelimiter = keyValueDelimiter;
            this.entryDelimiter = entryDelimiter;
        }
    }

    public static void reportError(String message) {
        Log.e("AnalyticsUtils", message);
    }

    /**
     * "key=value" entries joined by "&"; null for a null map.
     */
    public static String toDelimitedString(Map<String, ?> map, Depth depth) {
        if (map == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, ?> entry : map.entrySet()) {
            if (sb.length() > 0) {
                sb.append(depth.entryDelimiter);
            }
            sb.append(entry.getKey()).append(depth.keyValueDelimiter).append(entry.getValue());
        }
        return sb.toString();
    }
}

/*
 * Stand-in for the analytics SDK's internals (not served): hit parameters: their source kind
 * and their encoding as one string.
 */
package app.analytics2.util;

import java.util.Map;
import java.util.TreeMap;

import app.analytics2.SourceKind;

public class ParamUtils {

    public enum Depth {
        ONE_DEPTH
    }

    /**
     * "key=value" entries joined by "&", in key order.
     */
    public static String encode(Map<String, String> params, Depth depth) {
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> entry : new TreeMap<>(params).entrySet()) {
            if (text.length() > 0) {
                text.append('&');
            }
            text.append(entry.getKey()).append('=').append(entry.getValue());
        }
        return text.toString();
    }

    /**
     * The source kind of the code, or null for an unknown one.
     */
    public static SourceKind sourceKind(String code) {
        for (SourceKind kind : SourceKind.values()) {
            if (kind.getCode().equals(code)) {
                return kind;
            }
        }
        return null;
    }
}

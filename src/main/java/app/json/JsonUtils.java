/*
 * Wraps org.json lookups so callers get a fallback value instead of a checked JSONException: false
 * for booleans, -1 for ints, and null for arrays, objects and strings. The fallback is used when
 * the parent object is null and when the key is missing or holds a value of the wrong type, and
 * such failures are logged as warnings under one tag.
 */
package app.json;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtils {

    private static final String TAG = "JsonUtils";

    public static boolean hasKey(JSONObject object, String key) {
        if (object.has(key)) {
            return true;
        }
        return false;
    }

    public static boolean getBoolean(JSONObject object, String key) {
        if (object == null) {
            return false;
        }
        try {
            return object.getBoolean(key);
        } catch (JSONException e) {
            Log.w(TAG, "getLong: e : " + e.getMessage());
            return false;
        }
    }

    public static int getInt(JSONObject object, String key) {
        if (object == null) {
            // A stored -1 and a missing or unreadable key both return -1, so the result alone
            // cannot tell them apart.
            return -1;
        }
        try {
            return object.getInt(key);
        } catch (JSONException e) {
            Log.w(TAG, "getLong: e : " + e.getMessage());
            return -1;
        }
    }

    public static JSONArray getJsonArray(JSONObject object, String key) {
        if (object == null) {
            return null;
        }
        try {
            return object.getJSONArray(key);
        } catch (JSONException e) {
            Log.w(TAG, "getJsonArray: e : " + e.getMessage());
            return null;
        }
    }

    public static JSONObject getJsonObject(JSONObject object, String key) {
        if (object == null) {
            return null;
        }
        try {
            // Checking has() first means a missing key returns null without logging, and only a
            // value that is not an object reaches the catch.
            if (object.has(key)) {
                return object.getJSONObject(key);
            }
        } catch (JSONException e) {
            Log.w(TAG, "getJsonObject: e : " + e.getMessage());
        }
        return null;
    }

    public static String getString(JSONObject object, String key) {
        if (object == null) {
            return null;
        }
        try {
            // Android's org.json converts a non-string value such as a number to its text here, so
            // only a missing key or a null value falls back to null.
            return object.getString(key);
        } catch (JSONException e) {
            Log.w(TAG, "getString: e : " + e.getMessage());
            return null;
        }
    }
}

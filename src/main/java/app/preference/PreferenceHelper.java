/*
 * Reads and writes single values in private SharedPreferences files. Every call opens the file by
 * name through Application.getAppContext(), so nothing works before Application.onCreate has
 * stored that context.
 */
package app.preference;

import android.content.Context;
import android.content.SharedPreferences;

import com.samsung.android.watch.budscontroller.Application;

/**
 * SharedPreferences over the application context; the caller names the file and the key.
 */
public class PreferenceHelper {

    private static SharedPreferences get(String file) {
        return Application.getAppContext().getSharedPreferences(file, Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(String file, String key, boolean defValue) {
        return get(file).getBoolean(key, defValue);
    }

    public static int getInt(String file, String key, int defValue) {
        return get(file).getInt(key, defValue);
    }

    public static String getString(String file, String key, String defValue) {
        return get(file).getString(key, defValue);
    }

    /**
     * apply queues the write asynchronously; a read on the same SharedPreferences object right
     * after it already sees the new value.
     */
    public static void putBoolean(String file, String key, boolean value) {
        get(file).edit().putBoolean(key, value).apply();
    }

    /**
     * The value is an Integer rather than an int, so passing null removes the key instead of
     * failing on unboxing.
     */
    public static void putInt(String file, String key, Integer value) {
        putObject(file, key, value);
    }

    public static void putString(String file, String key, String value) {
        putObject(file, key, value);
    }

    /**
     * A Boolean, Integer or String is stored as such, anything else as its text; null removes
     * the key.
     */
    public static void putObject(String file, String key, Object value) {
        SharedPreferences.Editor editor = get(file).edit();
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else {
            editor.putString(key, value.toString());
        }
        editor.apply();
    }
}

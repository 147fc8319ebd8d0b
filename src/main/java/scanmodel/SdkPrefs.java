/*
 * Reads and writes string and int settings in one private SharedPreferences file, which is looked
 * up by name on each call.
 */
package scanmodel;

import android.content.Context;
import android.content.SharedPreferences;

/** The scan SDK's settings (host_url, client_region...), kept apart from the file the scanner clears. */
public final class SdkPrefs {
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("trustlook_sdk_settings", Context.MODE_PRIVATE);
    }

    public static void putInt(int value, Context context, String key) {
        // commit writes synchronously and blocks until the value is stored, and its success flag
        // is dropped.
        prefs(context).edit().putInt(key, value).commit();
    }

    public static void putString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).commit();
    }

    public static String getString(Context context, String key, String def) {
        return prefs(context).getString(key, def);
    }
}

package z5;

import android.util.Log;

import java.util.Locale;

/** Stand-in for the in-app review library's logger. */
public class g_2 {
    public final String a;

    public g_2(String tag) {
        a = tag;
    }

    public void a(String format, Object arg) {
        if (Log.isLoggable("PlayCore", Log.INFO)) {
            Log.i("PlayCore", b(a, format, new Object[]{arg}));
        }
    }

    public static String b(String tag, String format, Object[] args) {
        return tag + " : " + String.format(Locale.US, format, args);
    }
}

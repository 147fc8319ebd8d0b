/*
 * Builds log messages and writes them at error level under the tag "TL", appending the exception's
 * message to the given builder first.
 */
package textutil;

import android.util.Log;

/** The scan SDK's log-message helpers. */
public final class StringUtilsBase {
    public static StringBuilder builder(String start) {
        return new StringBuilder(start);
    }

    public static void appendError(Exception exception, StringBuilder message) {
        Log.e("TL", message.append(exception.getMessage()).toString());
    }
}

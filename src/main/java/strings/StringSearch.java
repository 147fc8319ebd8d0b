package strings;

import kotlin.text.StringsKt;

public final class StringSearch {
    /** CharSequence.indexOf(string, startIndex, ignoreCase); the mask is the $default one. */
    public static int indexOf(CharSequence text, String string, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(text, string, startIndex, ignoreCase);
    }
}

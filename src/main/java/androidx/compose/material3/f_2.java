package androidx.compose.material3;

public final class f_2 {
    public static String d(String before, int value, String after) {
        return before + value + after;
    }
}

package m8;

import kotlin.jvm.internal.Intrinsics;

/** Intrinsics. */
public final class h_2 {
    public static void e(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}

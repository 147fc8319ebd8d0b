package j0;

import androidx.compose.runtime.internal.ComposableLambdaKt;

/** Temporary copy (helper A owns j0): c = composableLambdaInstance(key, tracked, block). */
public final class b_2 {
    public static a_2 c(int key, Object block, boolean tracked) {
        return new a_2(ComposableLambdaKt.composableLambdaInstance(key, tracked, block));
    }
}

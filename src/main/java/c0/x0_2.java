package c0;

import androidx.compose.runtime.EffectsKt;
import kotlin.jvm.functions.Function2;

/** EffectsKt. */
public final class x0_2 {
    /** LaunchedEffect(key1, key2, block). */
    public static void c(Object key1, Object key2, Function2 block, i_2 composer) {
        EffectsKt.LaunchedEffect(key1, key2, block, composer.real(), 0);
    }

    /** LaunchedEffect(vararg keys, block). */
    public static void e(Object[] keys, Function2 block, i_2 composer) {
        EffectsKt.LaunchedEffect(keys, block, composer.real(), 0);
    }
}

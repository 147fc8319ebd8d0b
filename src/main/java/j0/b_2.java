package j0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import c0.i_2;
import kotlin.jvm.functions.Function2;

/** ComposableLambdaKt. */
public final class b_2 {
    /** composableLambda(composer, key, tracked = true, block); block gets the composer wrapped. */
    public static ComposableLambda b(i_2 composer, int key, Function2 block) {
        Function2<Composer, Integer, Object> wrapped = (c, changed) -> block.invoke(new i_2(c), changed);
        return ComposableLambdaKt.composableLambda(composer.real(), key, true, wrapped);
    }

    /** composableLambdaInstance(key, tracked, block). */
    public static a_2 c(int key, Object block, boolean tracked) {
        return new a_2((kotlin.jvm.functions.Function3) ComposableLambdaKt.composableLambdaInstance(key, tracked, block));
    }
}

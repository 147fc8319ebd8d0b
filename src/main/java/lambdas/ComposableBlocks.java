package lambdas;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function3;

import runtime.Composer;

public final class ComposableBlocks {
    /** composableLambdaInstance(key, tracked, block); block receives the composer wrapped. */
    public static ComposableBlock create(int key, Function3 block, boolean tracked) {
        Function3 wrapped = (arg, composer, changed) -> block.invoke(arg, new Composer((androidx.compose.runtime.Composer) composer), changed);
        return new ComposableBlock(ComposableLambdaKt.composableLambdaInstance(key, tracked, wrapped));
    }
}

package l8;

import kotlin.jvm.functions.Function0;

/** Function0; x is invoke. */
public interface a_2<R> extends Function0<R> {
    R x();

    @Override
    default R invoke() {
        return x();
    }
}

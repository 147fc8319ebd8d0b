package l8;

/** kotlin.jvm.functions.Function0 whose invoke the decompiled lambdas name x(). */
public interface Function0<R> extends kotlin.jvm.functions.Function0<R> {
    R x();

    @Override
    default R invoke() {
        return x();
    }
}

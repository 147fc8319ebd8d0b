package l8;

/** kotlin.jvm.functions.Function1 whose invoke the decompiled lambdas name T(p1). */
public interface Function1<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
    R T(P1 p1);

    @Override
    default R invoke(P1 p1) {
        return T(p1);
    }
}

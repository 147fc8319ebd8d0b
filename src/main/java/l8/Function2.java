package l8;

/** kotlin.jvm.functions.Function2 whose invoke the decompiled lambdas name O(p1, p2). */
public interface Function2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
    R O(P1 p1, P2 p2);

    @Override
    default R invoke(P1 p1, P2 p2) {
        return O(p1, p2);
    }
}

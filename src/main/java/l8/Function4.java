package l8;

/** kotlin.jvm.functions.Function4 whose invoke the decompiled lambdas name l0(p1, p2, p3, p4). */
public interface Function4<P1, P2, P3, P4, R> extends kotlin.jvm.functions.Function4<P1, P2, P3, P4, R> {
    R l0(P1 p1, P2 p2, P3 p3, P4 p4);

    @Override
    default R invoke(P1 p1, P2 p2, P3 p3, P4 p4) {
        return l0(p1, p2, p3, p4);
    }
}

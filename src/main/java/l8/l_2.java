package l8;

import kotlin.jvm.functions.Function1;

/** Function1; T is invoke. */
public interface l_2<P1, R> extends Function1<P1, R> {
    R T(P1 p1);

    @Override
    default R invoke(P1 p1) {
        return T(p1);
    }
}

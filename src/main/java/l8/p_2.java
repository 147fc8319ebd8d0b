package l8;

import kotlin.jvm.functions.Function2;

/** Function2; O is invoke. */
public interface p_2<P1, P2, R> extends Function2<P1, P2, R> {
    R O(P1 p1, P2 p2);

    @Override
    default R invoke(P1 p1, P2 p2) {
        return O(p1, p2);
    }
}

package s8;

import kotlin.jvm.functions.Function1;

/**
 * A one-argument function from T to V that is also an f_2 of V.
 */
public interface e_2<T, V> extends f_2<V>, Function1<T, V> {
    void S();
}

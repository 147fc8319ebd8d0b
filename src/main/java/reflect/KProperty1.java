package reflect;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

/**
 * A one-argument function from T to V that is also a KProperty of V.
 */
public interface KProperty1<T, V> extends KProperty<V>, Function1<T, V> {
    void S();
}

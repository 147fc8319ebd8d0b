package s8;

import kotlin.reflect.KProperty;

public interface f_2<V> extends KProperty<V> {
}

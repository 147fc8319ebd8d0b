package f1;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ParentDataModifier;
import androidx.compose.ui.unit.Density;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** ParentDataModifier: d is modifyParentData, F all, n0 foldIn, w then. */
public interface g0_2 extends ParentDataModifier {
    Object d(y1.c_2 density, Object parentData);

    boolean F(Function1 predicate);

    Object n0(Object initial, Function2 operation);

    n0.f_2 w(n0.f_2 other);

    @Override
    default Object modifyParentData(Density density, Object parentData) {
        return d(new y1.c_2(density), parentData);
    }

    @Override
    default boolean all(Function1<? super Modifier.Element, Boolean> predicate) {
        return F(predicate);
    }

    @Override
    default <R> R foldIn(R initial, Function2<? super R, ? super Modifier.Element, ? extends R> operation) {
        return (R) n0(initial, operation);
    }

    @Override
    default Modifier then(Modifier other) {
        return w(new n0.f_2(other));
    }
}

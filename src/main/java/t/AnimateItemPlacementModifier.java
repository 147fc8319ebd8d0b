package t;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.ui.platform.b2_2$a;
import androidx.compose.ui.platform.d2_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Modifier element that carries an animation spec over BoxedIntOffset values as parent data.
 */
public final class AnimateItemPlacementModifier extends d2_2 implements f1.g0_2 {
    public final FiniteAnimationSpec<y1.BoxedIntOffset> animationSpec;

    public AnimateItemPlacementModifier(FiniteAnimationSpec animationSpec) {
        super(b2_2$a.k);
        Intrinsics.checkNotNullParameter(animationSpec, "animationSpec");
        this.animationSpec = animationSpec;
    }

    /**
     * The predicate check is handed to h1.a0_2.a.
     */
    @Override
    public final boolean F(Function1 predicate) {
        return h1.a0_2.a(this, predicate);
    }

    /**
     * Any incoming parentData is replaced by the spec, and density is not used.
     */
    @Override
    public final Object d(y1.c_2 density, Object parentData) {
        Intrinsics.checkNotNullParameter(density, "<this>");
        return animationSpec;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AnimateItemPlacementModifier)) {
            return false;
        }
        FiniteAnimationSpec<y1.BoxedIntOffset> otherSpec = ((AnimateItemPlacementModifier) other).animationSpec;
        return Intrinsics.areEqual(this.animationSpec, otherSpec);
    }

    /**
     * The hash depends only on the spec.
     */
    @Override
    public final int hashCode() {
        return animationSpec.hashCode();
    }

    /**
     * This is a single element, so operation is applied once, to initial and this.
     */
    @Override
    public final Object n0(Object initial, Function2 operation) {
        return operation.invoke(initial, this);
    }

    @Override
    public final n0.f_2 w(n0.f_2 other) {
        return androidx.compose.material3.f_2.b(this, other);
    }
}

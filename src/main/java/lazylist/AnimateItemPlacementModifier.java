/*
 * Wraps a finite animation spec as a parent-data modifier: when layout asks for an item's parent
 * data, modifyParentData ignores the value passed in and returns the spec. Equality and hashing go
 * by the spec alone, so two modifiers over equal specs compare equal.
 */
package lazylist;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ParentDataModifier;
import androidx.compose.ui.platform.InspectableValueKt;
import androidx.compose.ui.platform.InspectorValueInfo;
import androidx.compose.ui.unit.Density;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Modifier element that carries an animation spec over BoxedIntOffset values as parent data.
 */
public final class AnimateItemPlacementModifier extends InspectorValueInfo implements ParentDataModifier {
    public final FiniteAnimationSpec<BoxedIntOffset> animationSpec;

    public AnimateItemPlacementModifier(FiniteAnimationSpec animationSpec) {
        super(InspectableValueKt.getNoInspectorInfo());
        // A null spec throws here at construction rather than later, when parent data is read.
        Intrinsics.checkNotNullParameter(animationSpec, "animationSpec");
        this.animationSpec = animationSpec;
    }

    /**
     * The predicate check is handed to Modifier.Element's own all.
     */
    @Override
    public final boolean all(Function1 predicate) {
        return ParentDataModifier.super.all(predicate);
    }

    @Override
    public final Object modifyParentData(Density density, Object parentData) {
        Intrinsics.checkNotNullParameter(density, "<this>");
        // Any parent data passed in from other modifiers is replaced, not merged.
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
        FiniteAnimationSpec<BoxedIntOffset> otherSpec = ((AnimateItemPlacementModifier) other).animationSpec;
        return Intrinsics.areEqual(this.animationSpec, otherSpec);
    }

    @Override
    public final int hashCode() {
        return animationSpec.hashCode();
    }

    @Override
    public final Object foldIn(Object initial, Function2 operation) {
        // A single element, so folding applies operation once, to the accumulated value and this
        // element.
        return operation.invoke(initial, this);
    }

    @Override
    public final Modifier then(Modifier other) {
        return ParentDataModifier.super.then(other);
    }
}

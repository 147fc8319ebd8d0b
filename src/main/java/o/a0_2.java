package o;

import androidx.compose.animation.core.FiniteAnimationSpec;

/** FiniteAnimationSpec. */
public interface a0_2<T> extends FiniteAnimationSpec<T> {
}

package f1;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;

/** LayoutKt. */
public final class Materializers {
    /** materializerOf(modifier) */
    public static j0.a_2 materializerOf(Modifier modifier) {
        return new j0.a_2((kotlin.jvm.functions.Function3) LayoutKt.materializerOf(modifier));
    }
}

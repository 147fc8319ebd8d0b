package n0;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/** ComposedModifierKt. */
public final class e_2 {
    /** composed(modifier, inspectorInfo, factory) */
    public static f_2 a(Modifier modifier, Function1 inspectorInfo, Function3 factory) {
        return new f_2(ComposedModifierKt.composed(modifier, inspectorInfo, factory));
    }
}

package a2;

import androidx.compose.ui.window.AndroidDialog_androidKt;
import c0.i_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** AndroidDialog_androidKt. */
public final class b_2 {
    /** Dialog(onDismissRequest, properties, content) */
    public static void a(Function0 onDismissRequest, j_2 properties, Function2 content, i_2 composer, int changed, int defaults) {
        AndroidDialog_androidKt.Dialog(onDismissRequest, properties.a, content, composer.real(), changed, defaults);
    }
}

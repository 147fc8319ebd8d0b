package h1;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;

/** ComposeUiNode. */
public final class g_2 {
    public static final ComposeUiNode.Companion c_4 = ComposeUiNode.Companion;

    /** ComposeUiNode.Companion's members. */
    public static final class a_2 {
        public static final z_2$a b_4 = new z_2$a();
        public static final Function2 e_4 = c_4.getSetMeasurePolicy();
        public static final Function2 d_3 = c_4.getSetDensity();
        public static final Function2 f = c_4.getSetLayoutDirection();
        public static final Function2 g = c_4.getSetViewConfiguration();
    }
}

package f1;

import androidx.compose.ui.layout.ContentScale;

/** ContentScale. */
public final class f_2 {
    /** ContentScale.Companion. */
    public static final class a_2 {
        public static final ContentScale a = ContentScale.Companion.getCrop();
    }
}

package n0;

import androidx.compose.ui.Alignment;

/** Alignment. */
public final class a_2 {
    /** Alignment.Companion. */
    public static final class a_3 {
        public static final b_2 a = new b_2(Alignment.Companion.getTopStart());
        public static final b_2 c = new b_2(Alignment.Companion.getCenter());
        public static final b_2.b_3 g = new b_2.b_3(Alignment.Companion.getCenterVertically());
        public static final b_2.a_2 h = new b_2.a_2(Alignment.Companion.getStart());
        public static final b_2.a_2 i = new b_2.a_2(Alignment.Companion.getCenterHorizontally());
    }
}

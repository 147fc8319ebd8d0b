package ui;

import androidx.compose.ui.Alignment;

public final class Alignments {
    /** Alignment.Companion's constants. */
    public static final class Defaults {
        public static final Alignment center = Alignment.Companion.getCenter();
        public static final Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
        public static final Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
        public static final Alignment.Horizontal start = Alignment.Companion.getStart();
    }
}

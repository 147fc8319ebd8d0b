package font;

import androidx.compose.ui.text.font.FontWeight;

import r1.z_2;

/** The screen's FontWeights, as r1.z_2 holds one. */
public final class Weight extends z_2 {
    public static final Weight titleWeight = new Weight(FontWeight.Companion.getBold());
    public static final Weight captionWeight = new Weight(FontWeight.Companion.getNormal());
    public static final Weight itemWeight = new Weight(FontWeight.Companion.getMedium());

    Weight(FontWeight value) {
        super(value);
    }
}

package c0;

import androidx.compose.runtime.Composer;

/** ComposerImpl, what startRestartGroup returns. */
public class j_2 extends i_2 {
    public j_2(Composer real) {
        super(real);
    }
}

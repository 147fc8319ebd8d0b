package runtime;

import c0.i_2;

/** The composer under the names the subscribe files use: c0.i_2's wrapper, forwarding to the real one. */
public class Composer extends i_2 {
    public Composer(androidx.compose.runtime.Composer composer) {
        super(composer);
    }

    public ComposerImpl startRestartGroup(int key) {
        real().startRestartGroup(key);
        return new ComposerImpl(r);
    }
}

package measure;

import androidx.compose.runtime.Composer;

/** A SkippableUpdater over the composer, boxed for Java (the real one is an inline class). */
public final class UpdaterBox<T> {
    public final Composer composer;

    public UpdaterBox(Composer composer) {
        this.composer = composer;
    }
}

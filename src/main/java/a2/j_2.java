package a2;

import androidx.compose.ui.window.DialogProperties;

/** DialogProperties; j_2(0) has every default. */
public final class j_2 {
    public final DialogProperties a;

    public j_2(DialogProperties properties) {
        a = properties;
    }

    public j_2(int defaults) {
        this(new DialogProperties());
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof j_2 && a.equals(((j_2) o).a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }
}

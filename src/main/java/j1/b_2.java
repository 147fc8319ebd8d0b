package j1;

import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import c0.i_2;

/** PainterResources_androidKt. */
public final class b_2 {
    /** painterResource(id) */
    public static Painter a(int id, Object composer) {
        return PainterResources_androidKt.painterResource(id, real(composer), 0);
    }

    static androidx.compose.runtime.Composer real(Object composer) {
        return composer instanceof i_2 ? ((i_2) composer).real() : (androidx.compose.runtime.Composer) composer;
    }
}

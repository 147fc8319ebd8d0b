/*
 * Composable content lambda that takes a String label, the composer and a change mask, and draws
 * one fixed logo drawable at a fixed size; the label is only checked for null and is never
 * displayed.
 */
package app.home;

import androidx.compose.foundation.ImageKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.PainterResources_androidKt;

import com.soltara.security.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


import layouts.SizeModifiers;

public final class LogoContentLambda
        extends Lambda
        implements Function3 {
    public static final LogoContentLambda INSTANCE;

    static {
        INSTANCE = new LogoContentLambda();
    }

    public LogoContentLambda() {
        super(3);
    }

    @Override
    public final Object invoke(Object labelObject, Object composerObject, Object changedObject) {
        String label = (String) labelObject;
        Composer composer = (Composer) composerObject;
        int changed = ((Number) changedObject).intValue();
        // A null label throws here, before anything is drawn.
        Intrinsics.checkNotNullParameter(label, "it");
        // When the change mask shows the inputs unchanged and the composer is skipping, the
        // earlier output is reused and the painter is not looked up again.
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The null content description leaves the image without an accessibility label; 15 and
            // 18 go to SizeModifiers.size on an empty Modifier.
            ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.ic_trustlook_logo, composer, 0), null, SizeModifiers.size(Modifier.Companion, 15, 18), null, null, 0.0f, null, composer, 0x1b8, 0x78);
        }
        return Unit.INSTANCE;
    }
}

/*
 * Composable content lambda that renders HomeScreen with null arguments, or skips the group when
 * Compose reports its inputs unchanged; INSTANCE is the one shared instance.
 */
package app.home;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class EmptyContentLambda
        extends Lambda
        implements Function2 {
    public static final EmptyContentLambda INSTANCE = new EmptyContentLambda();

    public EmptyContentLambda() {
        super(2);
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        // Skipping is used only when the change mask reports no changed input and the composer
        // allows it; otherwise HomeScreen is composed again.
        if ((((Number) changedObject).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            HomeScreenKt.HomeScreen(null, null, composer, 0, 3);
        }
        return Unit.INSTANCE;
    }
}

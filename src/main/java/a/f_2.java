package a;

import androidx.compose.ui.res.StringResources_androidKt;
import c0.i_2;

/** StringResources_androidKt. */
public final class f_2 {
    /** stringResource(id) */
    public static String M(int id, i_2 composer) {
        return StringResources_androidKt.stringResource(id, composer.real(), 0);
    }
}

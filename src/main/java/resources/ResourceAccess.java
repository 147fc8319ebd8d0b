package resources;

import android.content.res.Resources;

import androidx.compose.ui.res.Resources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import runtime.Composer;

public final class ResourceAccess {
    public static String string(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer.real(), 0);
    }

    public static Resources resources(Composer composer) {
        return Resources_androidKt.resources(composer.real(), 0);
    }
}

/*
 * Navigation destination content that, each time it is composed for a back stack entry, renders
 * HomeScreen and hands it a NavigateToScanAction bound to the stored controller, through which the
 * screen can move to the Scan route.
 */
package app.home;

import androidx.compose.runtime.Composer;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ScanScreenContent
        extends Lambda
        implements Function3 {
    public final NavController navigator;

    public ScanScreenContent(NavHostController navigationController) {
        super(3);
        this.navigator = navigationController;
    }

    @Override
    public final Object invoke(Object entryObject, Object composerObject, Object changedObject) {
        NavBackStackEntry entry = (NavBackStackEntry) entryObject;
        Composer composer = (Composer) composerObject;
        ((Number) changedObject).intValue();
        // The entry is only checked for null; none of its arguments are read.
        Intrinsics.checkNotNullParameter(entry, "it");
        // The change mask above is unboxed and not consulted, so this content never skips and
        // builds a new NavigateToScanAction on every composition.
        HomeScreenKt.HomeScreen(null, new NavigateToScanAction(this.navigator), composer, 0, 1);
        return Unit.INSTANCE;
    }
}

/*
 * Zero-argument callback that navigates the held NavController to the "Scan" route, passing no
 * navigation options and no navigator extras.
 */
package app.home;

import androidx.navigation.NavController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NavigateToScanAction
        extends Lambda
        implements Function0 {
    public final NavController navigator;

    public NavigateToScanAction(NavController navigationController) {
        super(0);
        this.navigator = navigationController;
    }

    @Override
    public final Object invoke() {
        NavController navigator = this.navigator;
        // A null controller throws here, before any navigation.
        Intrinsics.checkNotNullParameter(navigator, "<this>");
        // With no options given, each call pushes another Scan entry onto the back stack.
        navigator.navigate("Scan", null, null);
        return Unit.INSTANCE;
    }
}

package app.home;

import b3.j_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Click handler that navigates the held controller to the "Scan" route with no extra options.
 */
public final class NavigateToScanAction
        extends Lambda
        implements Function0 {
    public final j_2 navigator;

    public NavigateToScanAction(j_2 navigationController) {
        super(0);
        this.navigator = navigationController;
    }

    @Override
    public final Object invoke() {
        j_2 navigator = this.navigator;
        // Fails fast if built with a null controller.
        Intrinsics.checkNotNullParameter(navigator, "<this>");
        j_2.i(navigator, "Scan", null);
        return Unit.INSTANCE;
    }
}

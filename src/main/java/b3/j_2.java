package b3;

import androidx.navigation.NavController;

/** NavController, as the decompiled files hold it: a wrapper of the real controller. */
public class j_2 {
    public final NavController controller;

    public j_2(NavController controller) {
        this.controller = controller;
    }

    /** popBackStack() */
    public final boolean j() {
        return controller.popBackStack();
    }

    /** navigate(route) */
    public static void i(j_2 navigator, String route, Object navOptions) {
        navigator.controller.navigate(route, null, null);
    }
}

package b3;

import androidx.navigation.NavHostController;

/** NavHostController, as the decompiled files hold it. */
public final class w_2 extends j_2 {
    public w_2(NavHostController controller) {
        super(controller);
    }
}

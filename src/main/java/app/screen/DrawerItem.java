/*
 * Lists the drawer entries; each constant pairs a drawable resource id for its icon with a string
 * resource id for its title.
 */
package app.screen;

import com.soltara.security.app.R;

public enum DrawerItem {
    PrivacyPolicy(R.drawable.ic_privacy_policy, R.string.drawer_privacy_policy),
    RefundPolicy(R.drawable.ic_refund_policy, R.string.drawer_refund_policy),
    RefundRequest(R.drawable.ic_cancel_subscription, R.string.drawer_cancel_subscription);

    public final int iconRes;
    public final int titleRes;

    DrawerItem(int iconRes, int titleRes) {
        this.iconRes = iconRes;
        this.titleRes = titleRes;
    }
}

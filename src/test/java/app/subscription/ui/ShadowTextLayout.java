package app.subscription.ui;

import androidx.compose.ui.text.android.TextLayout;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

/** Legacy graphics measures text 1px a character but finds no character inside a line; take the one under x. */
@Implements(value = TextLayout.class, isInAndroidSdk = false)
public class ShadowTextLayout {
    @RealObject
    private TextLayout layout;

    @Implementation
    public int getOffsetForHorizontal(int line, float x) {
        return Math.min(layout.getLineStart(line) + (int) x, layout.getLineEnd(line));
    }
}

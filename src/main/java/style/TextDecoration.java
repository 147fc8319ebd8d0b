package style;

/** androidx.compose.ui.text.style.TextDecoration. */
public final class TextDecoration {
    public static final TextDecoration underline = new TextDecoration(androidx.compose.ui.text.style.TextDecoration.Companion.getUnderline());

    public final androidx.compose.ui.text.style.TextDecoration value;

    TextDecoration(androidx.compose.ui.text.style.TextDecoration value) {
        this.value = value;
    }
}

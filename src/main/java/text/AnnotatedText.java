package text;

import androidx.compose.ui.text.AnnotatedString;

/** A held AnnotatedString, as Text (androidx.compose.material3.y0_2) takes one. */
public final class AnnotatedText {
    public final AnnotatedString value;

    public AnnotatedText(AnnotatedString value) {
        this.value = value;
    }
}

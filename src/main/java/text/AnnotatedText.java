package text;

import androidx.compose.ui.text.AnnotatedString;

import java.util.ArrayList;
import java.util.List;

/** An AnnotatedString under the name the subscribe files use. */
public final class AnnotatedText {
    public final AnnotatedString value;

    public AnnotatedText(AnnotatedString value) {
        this.value = value;
    }

    /** The string annotations with this tag that overlap start..end. */
    public List<Range> getStringAnnotations(int start, int end, String tag) {
        List<Range> ranges = new ArrayList<>();
        for (AnnotatedString.Range<String> range : value.getStringAnnotations(tag, start, end)) {
            ranges.add(new Range(range.getItem()));
        }
        return ranges;
    }

    public static final class Range {
        public final Object item;

        Range(Object item) {
            this.item = item;
        }
    }

    /** AnnotatedString.Builder; text is the real builder that the caller appends to. */
    public static final class Builder {
        public final AnnotatedString.Builder text = new AnnotatedString.Builder(16);

        public void addStyle(TextSpanStyle style, int start, int end) {
            text.addStyle(style.getStyle(), start, end);
        }

        /** A "URL" string annotation holding url over start..end. */
        public void addUrlAnnotation(int start, int end, String url) {
            text.addStringAnnotation("URL", url, start, end);
        }

        public int pushStyle(TextSpanStyle style) {
            return text.pushStyle(style.getStyle());
        }

        public void pop(int index) {
            text.pop(index);
        }

        public AnnotatedText toAnnotatedText() {
            return new AnnotatedText(text.toAnnotatedString());
        }
    }
}

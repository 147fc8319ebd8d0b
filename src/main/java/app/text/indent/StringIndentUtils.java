package app.text.indent;

import b3.e0_2;

import c8.o_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import t8.k_2;
import t8.m_2;

public class StringIndentUtils
        extends e0_2 {
    /**
     * Removes the smallest indent shared by the non-blank lines and joins the result with "\n".
     * For example, "\n    a\n      b\n" splits into "", "    a", "      b", ""; the indents are 4
     * and 6, so the minimum is 4 and the result is "a\n  b".
     */
    public static final String trimIndent(String string) {
        Intrinsics.checkNotNullParameter(string, "<this>");
        // All three line breaks split lines, so mixed CRLF and LF input is accepted.
        String[] stringArray = new String[]{"\r\n", "\n", "\r"};
        IndexGuard.checkIndex(0);
        List list = Arrays.asList(stringArray);
        Intrinsics.checkNotNullExpressionValue(list, "asList(this)");
        RegexMatchSequence rangeSequence = new RegexMatchSequence(string, 0, 0, new DelimiterList(list, false));
        CharSequenceRangeLambda lambda = new CharSequenceRangeLambda(string);
        List lines = e0_2.f0(k_2.G0(new m_2<>(rangeSequence, lambda)));
        Iterable lineIterable = (Iterable) lines;
        ArrayList nonBlankLines = new ArrayList<>();
        for (Object line : lineIterable) {
            if (!StringBlankUtils.isBlank((String) line)) {
                nonBlankLines.add(line);
            }
        }
        // Leading whitespace count of every non-blank line
        ArrayList indents = new ArrayList<>(c8.k_2.C0(nonBlankLines));
        for (String line : (ArrayList<String>) nonBlankLines) {
            int length = line.length();
            int index = 0;
            while (true) {
                // Reaching the end yields -1, and the indent then falls back to the full line
                // length.
                if (index >= length) {
                    index = -1;
                    break;
                }
                if (!e0_2.X(line.charAt(index))) {
                    break;
                }
                index++;
            }
            if (index == -1) {
                index = line.length();
            }
            indents.add(Integer.valueOf(index));
        }
        Iterator iterator = indents.iterator();
        Comparable minIndent;
        // With no non-blank lines the minimum is null and the indent falls back to 0.
        if (!iterator.hasNext()) {
            minIndent = null;
        } else {
            minIndent = (Comparable) iterator.next();
            while (iterator.hasNext()) {
                Comparable candidate = (Comparable) iterator.next();
                if (minIndent.compareTo(candidate) > 0) {
                    minIndent = candidate;
                }
            }
        }
        Integer integer = (Integer) minIndent;
        int intValue;
        if (integer != null) {
            intValue = integer;
        } else {
            intValue = 0;
        }
        int length = string.length();
        // The per-line term is multiplied by zero, so capacity is just the input length.
        int capacity = lines.size() * 0 + length;
        int lastIndex = e0_2.Q(lines);
        ArrayList trimmedLines = new ArrayList<>();
        int index = 0;
        for (Object item : lineIterable) {
            int nextIndex = index + 1;
            // Guards against the int counter wrapping negative past Integer.MAX_VALUE lines.
            if (index < 0) {
                throw new ArithmeticException("Index overflow has happened.");
            }
            String line = (String) item;
            String trimmed;
            // Blank first and last lines are dropped
            if (index != 0 && index != lastIndex || !StringBlankUtils.isBlank(line)) {
                Intrinsics.checkNotNullParameter(line, "<this>");
                if ((intValue >= 0 ? 1 : 0) == 0) {
                    String message = androidx.compose.material3.f_2.d("Requested character count ", intValue,
                            " is less than zero.");
                    throw new IllegalArgumentException(message.toString());
                }
                int dropCount = line.length();
                // Blank interior lines shorter than the indent become empty instead of failing.
                if (intValue <= dropCount) {
                    dropCount = intValue;
                }
                trimmed = line.substring(dropCount);
                Intrinsics.checkNotNullExpressionValue(trimmed, "this as java.lang.String).substring(startIndex)");
            } else {
                trimmed = null;
            }
            if (trimmed != null) {
                trimmedLines.add(trimmed);
            }
            index = nextIndex;
        }
        StringBuilder builder = new StringBuilder(capacity);
        // Output always uses "\n", whatever breaks the input used; there is no prefix, suffix or
        // limit.
        o_2.J0(trimmedLines, builder, "\n", "", "", -1, "...", null);
        String joined = builder.toString();
        Intrinsics.checkNotNullExpressionValue(joined, "mapIndexedNotNull { inde\u2026\"\\n\")\n        .toString()");
        return joined;
    }
}

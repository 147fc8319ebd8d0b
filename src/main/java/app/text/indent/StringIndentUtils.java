/*
 * Removes the common leading whitespace from a multi-line string. The text is split on CRLF, LF or
 * CR, the indent of each non-blank line is measured, and the smallest indent is cut from every
 * line. A blank first or last line is dropped, and the remaining lines are joined with LF. For
 * example, "\n    a\n      b\n" becomes "a\n  b".
 */
package app.text.indent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.SequencesKt;
import kotlin.sequences.TransformingSequence;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;

public class StringIndentUtils {
    /**
     * The result always uses LF line breaks, whatever the input used; a null string throws before
     * any work.
     */
    public static final String trimIndent(String string) {
        Intrinsics.checkNotNullParameter(string, "<this>");
        String[] stringArray = new String[]{"\r\n", "\n", "\r"};
        // Limit 0 means no cap on the number of pieces; the call only rejects negative limits.
        StringsKt.requireNonNegativeLimit(0);
        List list = Arrays.asList(stringArray);
        Intrinsics.checkNotNullExpressionValue(list, "asList(this)");
        DelimitedRangesSequence rangeSequence = new DelimitedRangesSequence(string, 0, 0, new DelimiterList(list, false));
        CharSequenceRangeLambda lambda = new CharSequenceRangeLambda(string);
        // Each delimited range is turned into its line text by CharSequenceRangeLambda, and the
        // whole sequence is collected at once into lines.
        List<String> lines = CollectionsKt.optimizeReadOnlyList(SequencesKt.toMutableList(new TransformingSequence<>(rangeSequence, lambda)));
        ArrayList<String> nonBlankLines = new ArrayList<>();
        for (String line : lines) {
            // Lines that are empty or hold only whitespace take no part in finding the minimum
            // indent.
            if (!StringsKt.isBlank(line)) {
                nonBlankLines.add(line);
            }
        }
        // Leading whitespace count of every non-blank line
        ArrayList indents = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(nonBlankLines, 10));
        for (String line : nonBlankLines) {
            int length = line.length();
            int index = 0;
            while (true) {
                if (index >= length) {
                    index = -1;
                    break;
                }
                if (!CharsKt.isWhitespace(line.charAt(index))) {
                    break;
                }
                index++;
            }
            // The -1 case would mean a line made only of whitespace, and such lines were filtered
            // out above, so each entry is the index of the first non-whitespace character; for "
            // x" that is 3.
            if (index == -1) {
                index = line.length();
            }
            indents.add(Integer.valueOf(index));
        }
        Iterator iterator = indents.iterator();
        Comparable minIndent;
        // With no non-blank lines the minimum stays null and falls back to 0, so nothing is cut
        // from any line.
        if (!iterator.hasNext()) {
            minIndent = null;
        } else {
            minIndent = (Comparable) iterator.next();
            while (iterator.hasNext()) {
                Comparable candidate = (Comparable) iterator.next();
                // A later value replaces the minimum only when it is strictly smaller; for indents
                // 4, 2, 6 the result is 2.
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
        // The capacity is just the input length, because the size term is multiplied by zero.
        int capacity = lines.size() * 0 + length;
        int lastIndex = CollectionsKt.getLastIndex(lines);
        ArrayList trimmedLines = new ArrayList<>();
        int index = 0;
        for (String line : lines) {
            int nextIndex = index + 1;
            // The index turns negative only if the count overflows int, and this check reports
            // that case.
            if (index < 0) {
                throw new ArithmeticException("Index overflow has happened.");
            }
            String trimmed;
            // Blank first and last lines are dropped
            if (index != 0 && index != lastIndex || !StringsKt.isBlank(line)) {
                Intrinsics.checkNotNullParameter(line, "<this>");
                // The minimum of character counts is never below zero, so this check does not
                // reject any value that reaches it.
                if ((intValue >= 0 ? 1 : 0) == 0) {
                    String message = "Requested character count " + intValue + " is less than zero.";
                    throw new IllegalArgumentException(message.toString());
                }
                int dropCount = line.length();
                // The cut is capped at the line's length, so a short blank middle line becomes
                // empty instead of throwing; with an indent of 4, "  " loses both characters.
                if (intValue <= dropCount) {
                    dropCount = intValue;
                }
                trimmed = line.substring(dropCount);
                Intrinsics.checkNotNullExpressionValue(trimmed, "this as java.lang.String).substring(startIndex)");
            } else {
                trimmed = null;
            }
            // A null trimmed value marks a dropped first or last line.
            if (trimmed != null) {
                trimmedLines.add(trimmed);
            }
            index = nextIndex;
        }
        StringBuilder builder = new StringBuilder(capacity);
        // Joins with LF and no prefix or suffix; the limit of -1 means no truncation, so the "..."
        // marker never appears.
        CollectionsKt.joinTo(trimmedLines, builder, "\n", "", "", -1, "...", null);
        String joined = builder.toString();
        Intrinsics.checkNotNullExpressionValue(joined, "mapIndexedNotNull { inde\u2026\"\\n\")\n        .toString()");
        return joined;
    }
}

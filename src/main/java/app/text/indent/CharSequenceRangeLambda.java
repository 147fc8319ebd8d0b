/*
 * Turns an IntRange of character positions into a String of those characters from the held
 * sequence; StringIndentUtils uses it to turn delimited line ranges into line strings.
 */
package app.text.indent;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CharSequenceRangeLambda
        extends Lambda
        implements Function1 {
    public final CharSequence sequence;

    public CharSequenceRangeLambda(CharSequence charSequence) {
        super(1);
        this.sequence = charSequence;
    }

    @Override
    public final Object invoke(Object object) {
        kotlin.ranges.IntRange range = (kotlin.ranges.IntRange) object;
        // A null range throws here, and a range outside the sequence's bounds throws from
        // subSequence.
        Intrinsics.checkNotNullParameter(range, "it");
        CharSequence sequence = this.sequence;
        Intrinsics.checkNotNullParameter(sequence, "<this>");
        // Range end is inclusive
        return sequence.subSequence(range.getFirst(), range.getLast() + 1).toString();
    }
}

package b3;

import java.util.Collections;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.text.CharsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** Static helpers of kotlinx.coroutines and the Kotlin standard library, under the names the files call. */
public class e0_2 {
    /** scope.launch(context) { block }, started at once. */
    public static Job Z(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask) {
        return BuildersKt.launch(scope, context == null ? EmptyCoroutineContext.INSTANCE : context, CoroutineStart.DEFAULT, block);
    }

    public static CoroutineScope d(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    /** The list as a read-only list: the shared empty list, a singleton, or itself. */
    public static List f0(List list) {
        switch (list.size()) {
            case 0: return CollectionsKt.emptyList();
            case 1: return Collections.singletonList(list.get(0));
            default: return list;
        }
    }

    public static boolean X(char c) {
        return CharsKt.isWhitespace(c);
    }

    public static int Q(List list) {
        return CollectionsKt.getLastIndex(list);
    }
}

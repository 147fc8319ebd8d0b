package h1;

import kotlin.jvm.functions.Function1;

/** Body of the Modifier.Element.all default method. */
public final class a0_2 {
    public static boolean a(Object element, Function1 predicate) {
        return (Boolean) predicate.invoke(element);
    }
}

package b8;

import kotlin.Unit;

/** kotlin.Unit; a is its instance. */
public final class l_2 {
    public static final Unit a = Unit.INSTANCE;
}

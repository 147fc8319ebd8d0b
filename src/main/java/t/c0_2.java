package t;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the constant 100 on every call; k is the shared instance.
 */
public final class c0_2 extends Lambda implements Function0 {
    public static final c0_2 k = new c0_2();

    public c0_2() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return 100;
    }
}

package t;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the constant 30 on every call; k is the shared instance.
 */
public final class b0_2 extends Lambda implements Function0 {
    public static final b0_2 k = new b0_2();

    public b0_2() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return 30;
    }
}

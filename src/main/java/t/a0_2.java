package t;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Reads k.a.a's current value on each call and returns its a field.
 */
public final class a0_2 extends Lambda implements Function0 {
    public final r0_2 k;

    @Override
    public final Object invoke() {
        return ((c_2) k.a.a.getValue()).a;
    }

    public a0_2(r0_2 state) {
        super(0);
        k = state;
    }
}

package m8;

import kotlin.jvm.internal.Lambda;

/** kotlin.jvm.internal.Lambda. */
public abstract class i_2 extends Lambda {
    public i_2(int arity) {
        super(arity);
    }
}

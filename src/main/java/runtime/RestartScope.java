package runtime;

import kotlin.jvm.functions.Function2;

/** A ScopeUpdateScope's block, stored by the caller after endRestartGroup and run on restart. */
public final class RestartScope {
    public Function2 block;
}

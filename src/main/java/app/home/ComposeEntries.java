package app.home;

public final class ComposeEntries {
    public static final j0.a_2 screenEntry;

    static {
        // Result of this call is not kept; only screenEntry holds a value.
        j0.b_2.c(-1693138717, EmptyContentLambda.INSTANCE, false);
        screenEntry = j0.b_2.c(1778684922, LogoContentLambda.INSTANCE, false);
    }
}

package runtime;

/** ComposerKt: invocation = its private compositionTracer, which no one sets here, so it stays null. */
public final class ComposerKeys {
    public static GroupKey invocation;
}

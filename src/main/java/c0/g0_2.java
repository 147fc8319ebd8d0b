package c0;

/** ComposerKt: a = its private compositionTracer, which no one sets here, so it stays null. */
public final class g0_2 {
    public static q1_2 a;
}

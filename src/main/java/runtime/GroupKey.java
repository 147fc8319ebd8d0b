package runtime;

/** CompositionTracer. */
public interface GroupKey extends androidx.compose.runtime.CompositionTracer {
}

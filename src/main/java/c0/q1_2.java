package c0;

/** CompositionTracer. */
public interface q1_2 extends androidx.compose.runtime.CompositionTracer {
}

package runtime;

/** A CompositionLocal as the composition locals the files read are typed (c0.d3_2 implements it). */
public interface CompositionLocal {
}

package x5;

/** Stand-in for Play services' task completion source: the task that it ends. */
public class j_2<T> {
    public final v_2<T> a = new v_2<>();
}

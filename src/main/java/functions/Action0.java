package functions;

/** kotlin.jvm.functions.Function0. */
public interface Action0<R> extends kotlin.jvm.functions.Function0<R> {
}

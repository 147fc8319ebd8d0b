package functions;

/** kotlin.jvm.functions.Function2. */
public interface Action2<R> extends kotlin.jvm.functions.Function2<Object, Object, R> {
}

package functions;

/** kotlin.jvm.functions.Function1. */
public interface Action1<R> extends kotlin.jvm.functions.Function1<Object, R> {
}

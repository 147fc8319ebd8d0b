package x5;

import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function1;

/** Stand-in for Play services' completion listener entry: the listener and the executor it runs on. */
public class p_2 {
    private final Executor executor;
    private final Function1 listener;

    public p_2(Executor executor, Function1 listener) {
        this.executor = executor;
        this.listener = listener;
    }

    void run(v_2<?> task) {
        executor.execute(() -> listener.invoke(task));
    }
}

package com.google.android.play.core.tasks;

import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function1;

/** Stand-in for Play services' completion listener entry: the listener and the executor it runs on. */
public class OnCompleteListenerEntry {
    private final Executor executor;
    private final Function1 listener;

    public OnCompleteListenerEntry(Executor executor, Function1 listener) {
        this.executor = executor;
        this.listener = listener;
    }

    void run(Task<?> task) {
        executor.execute(() -> listener.invoke(task));
    }
}

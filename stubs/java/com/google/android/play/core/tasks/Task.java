package com.google.android.play.core.tasks;

import java.util.ArrayDeque;

/**
 * Stand-in for Play services' task, as the in-app review client uses it: it ends with a result or
 * an exception, and its completion listeners run once it has ended.
 */
public class Task<T> {
    public final Listeners listeners = new Listeners();
    private boolean complete;
    private T result;
    private Exception exception;

    /** Ends the task with an exception. */
    public void setException(Exception e) {
        exception = e;
        complete = true;
    }

    /** Hands the ended task to the listeners queued so far. */
    public void notifyListeners() {
        if (complete) {
            listeners.flush(this);
        }
    }

    public boolean isSuccessful() {
        return complete && exception == null;
    }

    public T getResult() {
        if (exception != null) {
            throw new IllegalStateException(exception);
        }
        return result;
    }

    public final class Listeners {
        private final ArrayDeque<OnCompleteListenerEntry> queue = new ArrayDeque<>();

        public void add(OnCompleteListenerEntry listener) {
            queue.add(listener);
        }

        void flush(Task<?> task) {
            for (OnCompleteListenerEntry listener; (listener = queue.poll()) != null; ) {
                listener.run(task);
            }
        }
    }
}

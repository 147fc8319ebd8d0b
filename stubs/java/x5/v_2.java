package x5;

import java.util.ArrayDeque;

/**
 * Stand-in for Play services' task, as the in-app review client uses it: it ends with a result or
 * an exception, and its completion listeners run once it has ended.
 */
public class v_2<T> {
    public final Listeners b = new Listeners();
    private boolean complete;
    private T result;
    private Exception exception;

    /** Ends the task with an exception. */
    public void m(Exception e) {
        exception = e;
        complete = true;
    }

    /** Hands the ended task to the listeners queued so far. */
    public void q() {
        if (complete) {
            b.flush(this);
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
        private final ArrayDeque<p_2> queue = new ArrayDeque<>();

        public void b(p_2 listener) {
            queue.add(listener);
        }

        void flush(v_2<?> task) {
            for (p_2 listener; (listener = queue.poll()) != null; ) {
                listener.run(task);
            }
        }
    }
}

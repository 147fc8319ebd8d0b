package z5;

/**
 * Stand-in for the in-app review library's service requests. With no Play Store service to bind,
 * a request ends its task with the review error.
 */
public class j_2 implements Runnable {
    private final x5.j_2<?> source;

    public j_2(Object client, x5.j_2<?> source, Object request, int tag) {
        this.source = source;
    }

    @Override
    public void run() {
        source.a.m(new y5.a_2());
        source.a.q();
    }
}

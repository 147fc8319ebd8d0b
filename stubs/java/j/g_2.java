package j;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Google Play's review manager (which wraps the review service client) and for the
 * listener that forgets a finished request.
 */
public class g_2 implements Function1<Object, Unit> {
    public final Object k;
    private final int tag;
    private final x5.j_2<?> source;

    public g_2(y5.g_2 client) {
        k = client;
        tag = 0;
        source = null;
    }

    public g_2(y5.g_2.Connection connection, int tag, x5.j_2<?> source) {
        k = connection;
        this.tag = tag;
        this.source = source;
    }

    @Override
    public Unit invoke(Object task) {
        if (tag == 14) {
            synchronized (((y5.g_2.Connection) k).f) {
                ((y5.g_2.Connection) k).e.remove(source);
            }
        }
        return Unit.INSTANCE;
    }

    /** Shows the review card: with no Play Store there is none, so the flow fails. */
    public x5.v_2<Void> launchReviewFlow(Activity activity, Object reviewInfo) {
        x5.v_2<Void> flow = new x5.v_2<>();
        flow.m(new y5.a_2());
        return flow;
    }
}

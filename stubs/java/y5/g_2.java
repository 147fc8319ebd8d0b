package y5;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for Google Play's in-app review service client, which no public registry serves. It
 * answers as a device without the official Play Store does: it has no service connection, so each
 * review request fails.
 */
public class g_2 {
    public static final z5.g_2 c = new z5.g_2("ReviewService");
    /** The connection to the Play Store's review service; none on this device. */
    public final Connection a = null;
    public final String b;

    public g_2(Context context) {
        b = context.getPackageName();
    }

    public static final class Connection {
        public final Object f = new Object();
        public final Set<Object> e = new HashSet<>();
        public final AtomicInteger k = new AtomicInteger();
        public final z5.g_2 b = c;
        private final Handler handler = new Handler(Looper.getMainLooper());

        public Handler a() {
            return handler;
        }
    }
}

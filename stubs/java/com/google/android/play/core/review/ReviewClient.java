package com.google.android.play.core.review;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.play.core.internal.PlayCoreLogger;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for Google Play's in-app review service client, which no public registry serves. It
 * answers as a device without the official Play Store does: it has no service connection, so each
 * review request fails.
 */
public class ReviewClient {
    public static final PlayCoreLogger LOGGER = new PlayCoreLogger("ReviewService");
    /** The connection to the Play Store's review service; none on this device. */
    public final Connection connection = null;
    public final String packageName;

    public ReviewClient(Context context) {
        packageName = context.getPackageName();
    }

    public static final class Connection {
        public final Object lock = new Object();
        public final Set<Object> pendingTasks = new HashSet<>();
        public final AtomicInteger bindCount = new AtomicInteger();
        public final PlayCoreLogger logger = LOGGER;
        private final Handler handler = new Handler(Looper.getMainLooper());

        public Handler handler() {
            return handler;
        }
    }
}

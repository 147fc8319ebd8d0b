package x5;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/** Stand-in for Play services' task executors: the main thread. */
public final class k_2 {
    public static final Executor a = new Handler(Looper.getMainLooper())::post;
}

package p4;

/** com.airbnb.lottie.utils.Utils; a is its thread-local of the animator scale read. */
public final class g_2 {
    public static final ThreadLocal a = new ThreadLocal();
}

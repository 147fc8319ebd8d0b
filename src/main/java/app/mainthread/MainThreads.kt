/*
 * Builds asynchronous Handlers for a Looper, choosing by SDK level between a static factory and a
 * reflected constructor; first use of the object also builds one for the main looper and wraps it
 * in a HandlerDispatcher.
 */
package app.mainthread

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

public object MainThreads {
    public const val DEFAULT_FLAGS: Int = 0

    @Volatile
    private var choreographer: Choreographer? = null

    init {
        // Failures while creating the main dispatcher are swallowed
        val result = runCatching { HandlerDispatcher(createMainHandler(Looper.getMainLooper())) }
        result.getOrNull()
    }

    @JvmStatic
    public fun createMainHandler(looper: Looper): Handler {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // From API 28, Handler.createAsync is called reflectively with a null receiver because
            // it is static.
            val method = Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
            val handler = method.invoke(null, looper)
            return handler as Handler
        } else {
            // Below API 28, the (Looper, Callback, boolean) constructor is looked up and given
            // async true; if it is absent, a plain synchronous Handler is returned.
            val constructor = try {
                Handler::class.java.getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    Boolean::class.javaPrimitiveType,
                )
            } catch (error: NoSuchMethodException) {
                return Handler(looper)
            }
            return constructor.newInstance(looper, null, true)
        }
    }
}

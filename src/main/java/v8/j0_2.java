package v8;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** Dispatchers: b = IO. */
public final class j0_2 {
    public static final CoroutineDispatcher b = Dispatchers.getIO();
}

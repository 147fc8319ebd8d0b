/*
 * Turns an Android Handler into a coroutine dispatcher that runs work on that handler's thread.
 */
package app.mainthread

import android.os.Handler
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

internal fun HandlerDispatcher(handler: Handler): HandlerDispatcher = handler.asCoroutineDispatcher()

package app.eventloop

import kotlinx.coroutines.CoroutineDispatcher

typealias EventLoopBase = CoroutineDispatcher

/** A task that an event loop queues and runs. */
abstract class DispatchedTask<T> : Runnable

package app.eventloop

/** A task that an event loop queues and runs. */
abstract class DispatchedTask<T> : Runnable

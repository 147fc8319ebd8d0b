package kotlinx.coroutines.internal

/** The queue that older kotlinx-coroutines kept here; 1.7 uses the standard ArrayDeque. */
typealias ArrayQueue<T> = ArrayDeque<T>

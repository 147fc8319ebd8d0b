/*
 * Counts users of this dispatcher in one packed counter and runs queued tasks one at a time,
 * oldest first, from a queue created on first use. Once every use is released, the loop shuts
 * down, but only if a non-unconfined use was ever registered.
 */
package app.eventloop

import kotlinx.coroutines.CoroutineDispatcher

abstract class EventLoop : CoroutineDispatcher() {
    var useCount = 0L
    var shared = false
    var unconfinedQueue: ArrayDeque<DispatchedTask<*>>? = null

    open fun shutdown() {}

    /**
     * Runs one queued task as a side effect and returns 0 if a task ran.
     */
    open fun nextTaskTime(): Long {
        return if (runNextUnconfinedTask()) {
            0L
        } else {
            Long.MAX_VALUE
        }
    }

    fun enqueueUnconfined(task: DispatchedTask<*>) {
        val innerQueue = unconfinedQueue ?: ArrayDeque<DispatchedTask<*>>().also { unconfinedQueue = it }
        innerQueue.addLast(task)
    }

    fun runNextUnconfinedTask(): Boolean {
        val next = unconfinedQueue?.removeFirstOrNull()
        next?.run()
        return next != null
    }

    fun incrementUseCount(unconfined: Boolean) {
        // Unconfined uses count in the upper 32 bits and others in the lower bits, so two
        // unconfined uses and one other use give (2 shl 32) + 1.
        useCount += if (unconfined) 1L shl 32 else 1L
        if (!unconfined) shared = true
    }

    fun decrementUseCount(unconfined: Boolean) {
        useCount -= if (unconfined) 1L shl 32 else 1L
        if (useCount > 0) return
        if (shared) shutdown()
    }

    val isUnconfinedLoopActive: Boolean
        get() = useCount >= (1L shl 32)

    companion object {
        const val NONE = 0
    }
}

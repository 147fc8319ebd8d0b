/*
 * Checks EventLoop's use counting and its queue of unconfined tasks, and checks that the main
 * handler from MainThreads sends asynchronous messages, all under Robolectric. The Loop subclass
 * runs dispatched blocks inline and counts shutdown calls. Task appends its name to a shared log
 * when run, so each test reads the order of runs and the number of shutdowns directly.
 */
package app.eventloop

import android.os.Looper
import android.os.Message
import app.mainthread.MainThreads
import kotlin.coroutines.CoroutineContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EventLoopTest {
    private class Loop : EventLoop() {
        var shutdowns = 0
        override fun dispatch(context: CoroutineContext, block: Runnable) = block.run()
        override fun shutdown() { shutdowns++ }
    }

    private class Task(val log: MutableList<String>, val name: String) : DispatchedTask<Unit>() {
        override fun run() { log += name }
    }

    /**
     * Unconfined and shared uses share one count. Dropping the unconfined use leaves the shared
     * one in place, so shutdown runs only after the last decrement, and exactly once.
     */
    @Test
    fun sharedUserShutsDownOnlyWhenTheCountReachesZero() {
        val loop = Loop()
        loop.incrementUseCount(unconfined = true)
        assertTrue(loop.isUnconfinedLoopActive)
        loop.incrementUseCount(unconfined = false)
        loop.decrementUseCount(unconfined = true)
        assertEquals(0, loop.shutdowns)
        loop.decrementUseCount(unconfined = false)
        assertEquals(1, loop.shutdowns)
    }

    @Test
    fun unconfinedOnlyUseNeverShutsDown() {
        val loop = Loop()
        loop.incrementUseCount(unconfined = true)
        loop.decrementUseCount(unconfined = true)
        assertFalse(loop.isUnconfinedLoopActive)
        assertEquals(0, loop.shutdowns)
    }

    @Test
    fun eachNextTaskTimeRunsOneQueuedTask() {
        val loop = Loop()
        val log = mutableListOf<String>()
        loop.enqueueUnconfined(Task(log, "a"))
        loop.enqueueUnconfined(Task(log, "b"))
        assertEquals(0L, loop.nextTaskTime())
        assertEquals(listOf("a"), log)
        assertEquals(0L, loop.nextTaskTime())
        assertEquals(Long.MAX_VALUE, loop.nextTaskTime())
        assertEquals(listOf("a", "b"), log)
    }

    @Test
    fun mainHandlerIsAsynchronousOnTheMainLooper() {
        val handler = MainThreads.createMainHandler(Looper.getMainLooper())
        assertEquals(Looper.getMainLooper(), handler.looper)
        val message = Message.obtain(handler) {}
        handler.sendMessage(message)
        assertTrue(message.isAsynchronous)
    }
}

package com.soltara.security.app

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties.Role
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.TextLayoutResult
import java.time.Duration
import kotlin.coroutines.ContinuationInterceptor
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowSystemClock

/** Drives Compose screens under Robolectric: settle the looper, read the semantics trees of every window, click, tap. */
object ComposeTestSupport {
    /**
     * Makes each frame wait for the clock: by default a frame runs as soon as one is asked for, and a
     * looping animation asks again in every frame, so the looper never idles. Call before an activity starts.
     */
    fun pauseFrames() {
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        // Compose's main dispatcher lives for the process: a frame that the last test asked for (a
        // looping animation always asks) was dropped with that test's queue, and would block every frame.
        val main = AndroidUiDispatcher.Main[ContinuationInterceptor]!!
        for (flag in listOf("scheduledFrameDispatch", "scheduledTrampolineDispatch")) {
            main.javaClass.getDeclaredField(flag).apply { isAccessible = true }.setBoolean(main, false)
        }
        (main.javaClass.getDeclaredField("toRunOnFrame").apply { isAccessible = true }.get(main) as MutableList<*>).clear()
    }

    /**
     * Lets recomposition and animations run on the paused main looper, 100 ms a step, laying out
     * after each step. A looping animation posts frames without end, so a step runs at most 300 tasks.
     */
    @OptIn(ExperimentalComposeUiApi::class)
    fun settle(activity: Activity, steps: Int = 30) {
        val looper = shadowOf(Looper.getMainLooper())
        repeat(steps) {
            val end = SystemClock.uptimeMillis() + 100
            for (task in 1..300) {
                val next = looper.nextScheduledTaskTime.toMillis()
                if (next == 0L || next > end) break
                looper.runOneTask()
            }
            SystemClock.uptimeMillis().let { if (it < end) ShadowSystemClock.advanceBy(Duration.ofMillis(end - it)) }
            roots(activity).forEach { it.measureAndLayoutForTest() }
        }
    }

    /** Clickable nodes with no text and no role (animated buttons, icons), widest first. */
    fun plainClickables(activity: Activity) = nodes(activity)
        .filter { SemanticsActions.OnClick in it.config && Role !in it.config && texts(it).isEmpty() }
        .sortedByDescending { it.size.width }

    fun clickNode(activity: Activity, node: SemanticsNode) {
        node.config[SemanticsActions.OnClick].action!!.invoke()
        settle(activity)
    }

    /** Settles until a node matches, polling in real time for work on other threads. */
    fun waitFor(activity: Activity, tries: Int = 100, match: (SemanticsNode) -> Boolean): Boolean {
        repeat(tries) {
            if (nodes(activity).any(match)) return true
            Thread.sleep(20)
            settle(activity, steps = 1)
        }
        return false
    }

    private fun composeRoot(view: View): ViewRootForTest? {
        if (view is ViewRootForTest) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) composeRoot(view.getChildAt(i))?.let { return it }
        return null
    }

    /** The Compose roots of the activity's window and of any window above it (dialogs). */
    private fun roots(activity: Activity): List<ViewRootForTest> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(instance) as List<*>
        return (listOf(activity.window.decorView) + views.filterIsInstance<View>()).distinct().mapNotNull { composeRoot(it) }
    }

    private fun rootNodes(activity: Activity): List<Pair<ViewRootForTest, SemanticsNode>> = roots(activity).flatMap { root ->
        fun walk(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { walk(it) }
        walk(root.semanticsOwner.rootSemanticsNode).map { root to it }
    }

    fun nodes(activity: Activity): List<SemanticsNode> = rootNodes(activity).map { it.second }

    fun texts(n: SemanticsNode): List<String> =
        n.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()

    fun allTexts(activity: Activity): List<String> = nodes(activity).flatMap { texts(it) }

    fun hasText(activity: Activity, text: String) = allTexts(activity).any { text in it }

    fun node(activity: Activity, text: String) = nodes(activity).first { n -> texts(n).any { text in it } }

    /** Clicks the clickable node that matches (or that holds a matching child) and settles. */
    fun click(activity: Activity, match: (SemanticsNode) -> Boolean) {
        clickNode(activity, nodes(activity).first { n -> SemanticsActions.OnClick in n.config && (match(n) || n.children.any(match)) })
    }

    fun clickText(activity: Activity, text: String) = click(activity) { text in texts(it) }

    /** Touches the window at (dx, dy) pixels from the node's top left, as a finger tap. */
    fun tap(activity: Activity, node: SemanticsNode, dx: Float, dy: Float) {
        val view = rootNodes(activity).first { it.second.id == node.id }.first.view
        val x = node.positionInRoot.x + dx
        val y = node.positionInRoot.y + dy
        val time = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 20, MotionEvent.ACTION_UP, x, y, 0))
        settle(activity)
    }

    /** Taps a text where its layout puts a character of start until end (a ClickableText reads taps, not semantics clicks). */
    fun tapChars(activity: Activity, node: SemanticsNode, start: Int, end: Int) {
        val layouts = mutableListOf<TextLayoutResult>()
        node.config[SemanticsActions.GetTextLayoutResult].action!!.invoke(layouts)
        val layout = layouts.first()
        val spot = (0 until layout.size.height).asSequence().flatMap { y -> (0 until layout.size.width).asSequence().map { x -> Offset(x + .5f, y + .5f) } }
            .first { layout.getOffsetForPosition(it) in start until end }
        tap(activity, node, spot.x, spot.y)
    }

    /** Taps a word inside a text. */
    fun tapWord(activity: Activity, word: String) {
        val node = node(activity, word)
        val start = texts(node).first { word in it }.indexOf(word)
        tapChars(activity, node, start, start + word.length)
    }
}

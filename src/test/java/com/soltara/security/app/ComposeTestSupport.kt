package com.soltara.security.app

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/** Drives Compose screens under Robolectric: settle the looper, read the semantics tree, click. */
object ComposeTestSupport {
    /** Lets recomposition and animations run on the paused main looper, laying out after each step. */
    @OptIn(ExperimentalComposeUiApi::class)
    fun settle(activity: Activity, steps: Int = 30) {
        repeat(steps) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            composeRoot(activity.window.decorView)?.measureAndLayoutForTest()
        }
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

    fun nodes(activity: Activity): List<SemanticsNode> {
        val root = composeRoot(activity.window.decorView) ?: return emptyList()
        fun walk(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { walk(it) }
        return walk(root.semanticsOwner.rootSemanticsNode)
    }

    fun texts(n: SemanticsNode): List<String> =
        n.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()

    fun allTexts(activity: Activity): List<String> = nodes(activity).flatMap { texts(it) }

    fun hasText(activity: Activity, text: String) = allTexts(activity).any { text in it }

    /** Clicks the clickable node that matches (or that holds a matching child) and settles. */
    fun click(activity: Activity, match: (SemanticsNode) -> Boolean) {
        val node = nodes(activity).first { n -> SemanticsActions.OnClick in n.config && (match(n) || n.children.any(match)) }
        node.config[SemanticsActions.OnClick].action!!.invoke()
        settle(activity)
    }

    fun clickText(activity: Activity, text: String) = click(activity) { text in texts(it) }
}

/*
 * Checks small screen pieces in isolation. show sets the given composable as the content of a
 * fresh ComponentActivity and settles it, and each case then reads or clicks through the semantics
 * helpers. The cases cover AboutScreen's items and callbacks, drawer links opened through a
 * substituted UriHandler, BaseDialog dismissed by back, and LottieAnimation loading, clicking and
 * finishing.
 */
package app.screen

import android.app.Activity
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.size
import androidx.compose.material3.DrawerState
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.semantics.SemanticsActions
import app.home.LaunchPermissionFlow
import app.home.OpenHelpLinkAction
import com.soltara.security.app.ComposeTestSupport.clickText
import com.soltara.security.app.ComposeTestSupport.hasText
import com.soltara.security.app.ComposeTestSupport.nodes
import com.soltara.security.app.ComposeTestSupport.settle
import com.soltara.security.app.ComposeTestSupport.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ScreenLayerTest {
    @Before
    fun frames() = com.soltara.security.app.ComposeTestSupport.pauseFrames()

    /**
     * Settles once before returning, so content composed on the first frames is already in the
     * semantics tree.
     */
    private fun show(content: @Composable () -> Unit): Activity {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent(content = content)
        settle(activity)
        return activity
    }

    @Test
    fun aboutScreenShowsLogoNameAndItemsAndHandsTheTappedItemOn() {
        val clicked = mutableListOf<DrawerItem>()
        val activity = show { AboutScreen(onItemClick = { clicked += it }) }
        for (text in listOf("Soltara Security", "Privacy Policy", "Refund Policy", "Cancel Subscription")) assertTrue(text, hasText(activity, text))
        clickText(activity, "Refund Policy")
        clickText(activity, "Cancel Subscription")
        assertEquals(listOf(DrawerItem.RefundPolicy, DrawerItem.RefundRequest), clicked)
    }

    /** The drawer: LaunchPermissionFlow opens it; each item opens its own link through OpenHelpLinkAction and closes it. */
    @Test
    fun drawerItemsOpenTheirLinksAndCloseTheDrawer() {
        val opened = mutableListOf<String>()
        // Records each URI instead of opening it.
        val uris = object : UriHandler { override fun openUri(uri: String) { opened += uri } }
        lateinit var state: DrawerState
        lateinit var open: () -> Unit
        val activity = show {
            // remember keeps the same DrawerState across recompositions, so open() and the drawer
            // act on one state.
            state = remember { DrawerState(DrawerValue.Closed) }
            val scope = rememberCoroutineScope()
            open = remember { LaunchPermissionFlow(state, scope) as () -> Unit }
            // Inside this provider, LocalUriHandler.current is the recorder, so OpenHelpLinkAction
            // sends its links there.
            CompositionLocalProvider(LocalUriHandler provides uris) {
                ModalNavigationDrawer({ AboutScreen(onItemClick = OpenHelpLinkAction(LocalUriHandler.current, scope, state) as (DrawerItem) -> Unit) }, drawerState = state) {}
            }
        }
        // Each round reopens the drawer, since every item click closes it. The three URIs are
        // recorded in click order.
        for (title in listOf("Privacy Policy", "Refund Policy", "Cancel Subscription")) {
            open(); settle(activity)
            assertEquals(DrawerValue.Open, state.currentValue)
            clickText(activity, title)
            assertEquals(DrawerValue.Closed, state.currentValue)
        }
        assertEquals(listOf(
            "https://docs.example/document/d/doc-one/edit?usp=sharing",
            "https://docs.example/document/d/doc-two/edit?usp=sharing",
            "https://support.google.com/googleplay/workflow/9813244"), opened)
    }

    @Test
    fun baseDialogShowsItsContentAndDismisses() {
        var shown by mutableStateOf(true)
        val activity = show { if (shown) BaseDialog({ shown = false }) { Text("In the dialog") } }
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertTrue(hasText(activity, "In the dialog"))
        (dialog as androidx.activity.ComponentDialog).onBackPressedDispatcher.onBackPressed()
        settle(activity)
        assertFalse(shown)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun lottieAnimationLoadsItsAssetAndClicks() {
        var clicks = 0
        val activity = show { LottieAnimation("home_scan", isPlaying = false, onClick = { clicks++ }) }
        // Before the composition loads the node has no size; the asset is 100 x 100.
        assertTrue("loaded", waitFor(activity) { SemanticsActions.OnClick in it.config && it.size.width > 0 })
        val node = nodes(activity).first { SemanticsActions.OnClick in it.config }
        node.config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(1, clicks)
    }

    @Test
    fun lottieAnimationPlayedOnceReportsItsEnd() {
        var finished = 0
        // With loop = false the animation plays once, then calls onFinished.
        val activity = show { LottieAnimation("splash_button", loop = false, onFinished = { finished++ }) }
        assertTrue(waitFor(activity) { finished > 0 })
    }
}

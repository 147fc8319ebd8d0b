/*
 * Robolectric tests for the Subscribe screen. Each test builds a bare ComponentActivity and hosts
 * a NavHost whose "Subscribe" route draws SubscribeComposables.subscribeLambda. It then navigates
 * there from "Start" and settles the paused frame clock through ComposeTestSupport. Assertions
 * read the semantics tree: texts, the top edge of each node in root pixels, click actions, and tap
 * spots found in the legal text's layout. Link taps are checked through the intent Robolectric
 * records as the next started activity. The config installs ShadowTextLayout and instruments
 * androidx.compose.ui.text.android so shadows can apply to classes in that package.
 */
package app.subscription.ui

import android.app.Activity
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.Text
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.soltara.security.app.ComposeTestSupport.allTexts
import com.soltara.security.app.ComposeTestSupport.click
import com.soltara.security.app.ComposeTestSupport.nodes
import com.soltara.security.app.ComposeTestSupport.settle
import com.soltara.security.app.ComposeTestSupport.tapChars
import com.soltara.security.app.ComposeTestSupport.texts
import com.soltara.security.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = [ShadowTextLayout::class], instrumentedPackages = ["androidx.compose.ui.text.android"])
class SubscribeScreenTest {
    /**
     * Runs before open() in every test, so the first frame already waits on the clock that settle
     * advances.
     */
    @Before
    fun frames() = com.soltara.security.app.ComposeTestSupport.pauseFrames()

    /** A graph holding the Subscribe destination as MainActivity registers it, opened from a start screen. */
    private fun open(): Activity {
        // setup() drives the activity to resumed before content is set.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Assigned inside the composition, so it must not be read until settle has let the first
        // composition run; lateinit throws if it is read earlier.
        lateinit var nav: NavHostController
        activity.setContent {
            nav = rememberNavController()
            // "Start" is the start destination, so Subscribe sits above it and back returns to a
            // screen whose only text is "Start".
            NavHost(nav, "Start") {
                composable("Start") { Text("Start") }
                // Calls the stored composable lambda by hand with the back-stack entry, the
                // current composer and 0 for the change flags.
                composable("Subscribe") { SubscribeComposables.subscribeLambda.invoke(it, currentComposer, 0) }
            }
        }
        // A short settle lets the first composition assign nav before navigate uses it.
        settle(activity, steps = 2)
        nav.navigate("Subscribe")
        // The default 30 steps give 3 s of clock, so the navigation transition has finished before
        // nodes are read.
        settle(activity)
        return activity
    }

    /**
     * single fails unless exactly one node holds "privacy policy", so the legal text must stay one
     * semantics node.
     */
    private fun legal(activity: Activity) = nodes(activity).single { n -> texts(n).any { "privacy policy" in it } }

    /** Taps the legal text where its layout puts a character of start until end, as a finger would. */
    private fun tapLegal(activity: Activity, start: Int, end: Int) = tapChars(activity, legal(activity), start, end)

    /**
     * Pixels, not dp: callers multiply dp values by density before comparing.
     */
    private fun top(n: SemanticsNode) = n.positionInRoot.y

    @Test
    fun showsBannerFeaturesTrialContinueAndLegalText() {
        val activity = open()
        val features = activity.resources.getStringArray(R.array.subscribe_features).toList()
        val texts = allTexts(activity)
        // filter keeps tree order, so every feature must appear exactly once and in array order.
        assertEquals(features, texts.filter { it in features })
        assertTrue(texts.containsAll(listOf(activity.getString(R.string.subscribe_free_trial), activity.getString(R.string.subscribe_free_trial_desc), "Continue")))
        assertTrue(texts.any { "privacy policy" in it && "refund policy" in it })
        // the 219dp banner with 10dp above it, and the list's 10dp padding, come before the first row
        val first = nodes(activity).first { texts(it) == listOf(features[0]) }
        // 219 + 10 + 10 = 239 dp; at xhdpi, density 2, the first row's top must be at least 478
        // px.
        assertTrue(top(first) >= 239 * activity.resources.displayMetrics.density)
        // rows, title, button label and legal text go down the screen in that order
        val order = listOf(features.last(), activity.getString(R.string.subscribe_free_trial), "Continue", "privacy policy")
            .map { s -> top(nodes(activity).first { n -> texts(n).any { s in it } }) }
        // The sorted list equals the original only if the tops never decrease, and equal tops
        // pass.
        assertEquals(order.sorted(), order)
    }

    @Test
    fun eachPolicyNameOpensItsOwnUrlAndOtherTextNothing() {
        val activity = open()
        val text = texts(legal(activity)).single()
        // nextStartedActivity pops the recorded intent, so each tap below sees only the intent it
        // started.
        val shadow = shadowOf(activity)
        for ((name, url) in listOf("privacy policy" to "https://policies.example/privacy", "refund policy" to "https://policies.example/refund")) {
            // indexOf takes the first occurrence, and tapChars taps the first pixel whose
            // character offset lies in [start, end).
            tapLegal(activity, text.indexOf(name), text.indexOf(name) + name.length)
            assertEquals(url, shadow.nextStartedActivity.dataString)
        }
        // before, between and after the two names
        for ((from, to) in listOf(0 to text.indexOf("privacy policy"), text.indexOf("policy and") + 6 to text.indexOf("refund"), text.length - 1 to text.length)) {
            tapLegal(activity, from, to)
            assertNull(shadow.nextStartedActivity)
        }
    }

    @Test
    fun continueDoesNothingAndBackLeaves() {
        val activity = open()
        // Clicks the first node in tree order that has a click action, which this test takes to be
        // Continue.
        click(activity) { SemanticsActions.OnClick in it.config }
        // "Continue" is still on screen, so the click navigated nowhere.
        assertTrue("Continue" in allTexts(activity))
        assertNull(shadowOf(activity).nextStartedActivity)
        (activity as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        // Lets the pop transition finish, leaving only the start destination's text.
        settle(activity)
        assertEquals(listOf("Start"), allTexts(activity))
    }
}

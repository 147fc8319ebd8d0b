/*
 * Robolectric tests for MainActivity's start-up and splash. launchMain builds the activity to
 * resumed and settles it; HomeTest and AppStart reuse it. Tests check the install-referrer log and
 * app.enabled, the first-open checkbox gating continue, the back stack after it, and the splash's
 * policy link. First-open state is read from and written to AppPreferences.
 */
package com.soltara.security.app

import android.app.Activity
import androidx.compose.ui.semantics.SemanticsProperties
import app.preferences.AppPreferences
import app.subscription.ui.ShadowTextLayout
import com.soltara.security.app.ComposeTestSupport.clickNode
import com.soltara.security.app.ComposeTestSupport.hasText
import com.soltara.security.app.ComposeTestSupport.nodes
import com.soltara.security.app.ComposeTestSupport.plainClickables
import com.soltara.security.app.ComposeTestSupport.settle
import com.soltara.security.app.ComposeTestSupport.tapWord
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp", shadows = [ShadowTextLayout::class], instrumentedPackages = ["androidx.compose.ui.text.android"])
class StartTest {
    @Before
    fun frames() = ComposeTestSupport.pauseFrames()

    companion object {
        // setup() runs create, start and resume, then 30 settle steps let the splash compose.
        fun launchMain(): Activity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { settle(it) }
    }

    private val app get() = RuntimeEnvironment.getApplication() as AntiVirusApplication
    private val prefs get() = AppPreferences.get(app)

    /**
     * The widest clickable with no text and no role is taken as continue.
     */
    private fun continueButton(activity: Activity) = plainClickables(activity).first()

    @Test
    fun startUpChecksTheReferrerLoadsTheScannerAndShowsTheSplash() {
        val activity = launchMain()
        val logs = ShadowLog.getLogsForTag("InstallReferrerClient").map { it.msg }
        // The log lines are printed if no InstallReferrerClient message contains "code 2".
        assertTrue(logs.toString(), logs.any { "code 2" in it })
        assertTrue("no referrer: organic", app.enabled)
        // Reading ralvoRioClient fails the test if it throws.
        app.ralvoRioClient
        for (text in listOf("Soltara Security", "Keep your phone safe from viruses", "Continue")) {
            assertTrue(text, hasText(activity, text))
        }
    }

    @Test
    fun onAFirstOpenTheCheckboxGatesContinueThenHomeAndSubscribeOpen() {
        val activity = launchMain()
        clickNode(activity, continueButton(activity))
        // Unticked, continue leaves the splash in place and is_first_open still reads true.
        assertTrue("unticked: still on the splash", hasText(activity, "Keep your phone safe"))
        assertTrue(prefs.getBoolean("is_first_open", true))

        // The only toggleable node is taken as the checkbox.
        clickNode(activity, nodes(activity).first { SemanticsProperties.ToggleableState in it.config })
        clickNode(activity, continueButton(activity))
        assertFalse(prefs.getBoolean("is_first_open", true))
        // After the first open, the subscribe screen is shown above home.
        assertTrue("subscribe above home", hasText(activity, "3-day free trial"))
        activity.onBackPressed()
        settle(activity)
        assertTrue(hasText(activity, "Ready to scan"))
        activity.onBackPressed()
        // The second back finishes the activity, so the splash is no longer below home.
        assertTrue("the splash left the back stack", activity.isFinishing)
    }

    @Test
    fun laterOpensGoStraightHome() {
        prefs.edit().putBoolean("is_first_open", false).commit()
        val activity = launchMain()
        // No toggleable node means later opens show no checkbox.
        assertTrue(nodes(activity).none { SemanticsProperties.ToggleableState in it.config })
        clickNode(activity, continueButton(activity))
        assertTrue(hasText(activity, "Ready to scan"))
        assertFalse(hasText(activity, "3-day free trial"))
    }

    @Test
    fun thePolicyWordsOpenTheirLink() {
        val activity = launchMain()
        tapWord(activity, "Privacy Policy")
        assertEquals("https://privacy.example/policy", shadowOf(activity).nextStartedActivity.dataString)
    }
}

/*
 * Robolectric tests for the rate dialog that opens over home when a clean is recorded and no
 * rating is. Tests launch home with preferences stored first, then tap stars at positions computed
 * from the "Tap a star" text's size. They check the dialog texts and the counters and timestamps
 * written to AppPreferences. The slow test settles in two parts to show when the rating is stored.
 */
package com.soltara.security.app

import android.app.Activity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import app.preferences.AppPreferences
import com.soltara.security.app.ComposeTestSupport.nodes
import com.soltara.security.app.ComposeTestSupport.texts
import com.soltara.security.app.ComposeTestSupport.hasText
import com.soltara.security.app.ComposeTestSupport.node
import com.soltara.security.app.ComposeTestSupport.settle
import com.soltara.security.app.ComposeTestSupport.tap
import com.soltara.security.app.HomeTest.Companion.launchHome
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp")
class RateDialogTest {
    @Before
    fun frames() = ComposeTestSupport.pauseFrames()

    private val app get() = RuntimeEnvironment.getApplication() as AntiVirusApplication
    private val prefs get() = AppPreferences.get(app)

    private fun launchWithClean(): Activity = launchHome { putLong("latest_clean_timestamp_second", 1_700_000_000L) }

    /** Taps star 1..5: the row of 50 dp stars is centred 25 dp below the encouragement text. */
    private fun tapStar(activity: Activity, star: Int) {
        val text = node(activity, "Tap a star")
        val dp = activity.resources.displayMetrics.density
        // Star 3 is at the text's centre, and each star is 50 dp to the side: star 5 lands 100 dp
        // right of centre, star 1 100 dp left.
        tap(activity, text, text.size.width / 2f + (star - 3) * 50 * dp, text.size.height + 25 * dp)
    }

    /**
     * Collects texts of the node and every descendant, since an option's label can sit in a child
     * of its clickable row.
     */
    private fun allTexts(n: SemanticsNode): List<String> = texts(n) + n.children.flatMap { allTexts(it) }

    @Test
    fun aRecordedCleanWithoutRatingOpensTheDialogAndCountsIt() {
        val activity = launchWithClean()
        assertTrue(hasText(activity, "Enjoying the app?"))
        // One launch shows the dialog once, so the show counter is 1.
        assertEquals(1, prefs.getInt("rate_us_dialog_show_times", 0))
    }

    @Test
    fun aRecordedRatingKeepsTheDialogClosed() {
        val activity = launchHome { putLong("latest_clean_timestamp_second", 1_700_000_000L).putLong("last_scored_timestamp_second", 5L) }
        assertFalse(hasText(activity, "Enjoying the app?"))
    }

    @Test
    fun fiveStarsGoThroughTheReviewThenRecordTheRating() {
        val activity = launchWithClean()
        tapStar(activity, 5)
        // Any positive value means the rating was stored. The problem prompt never appears for
        // five stars.
        assertTrue(prefs.getLong("last_scored_timestamp_second", 0L) > 0L)
        assertFalse(hasText(activity, "What went wrong?"))
    }

    @Test
    fun fewerStarsAskForTheProblemAndRecordItAfterASecond() {
        val activity = launchWithClean()
        tapStar(activity, 2)
        assertTrue(hasText(activity, "What went wrong?"))
        val option = nodes(activity).first { SemanticsActions.OnClick in it.config && "Too many ads" in allTexts(it) }
        // Invokes the click directly rather than clickNode, so the clock can be settled in two
        // parts.
        option.config[SemanticsActions.OnClick].action!!.invoke()
        // 5 steps are 500 ms of clock, too early for the rating; the following 30 steps, 3 s more,
        // are enough for it to be stored.
        settle(activity, steps = 5)
        assertEquals(0L, prefs.getLong("last_scored_timestamp_second", 0L))
        settle(activity)
        assertTrue(prefs.getLong("last_scored_timestamp_second", 0L) > 0L)
    }

    @Test
    fun aPaidInstallSeesTheOtherTitleAndDismissCloses() {
        // enabled false selects the other title, the case the test name calls a paid install.
        app.enabled = false
        val activity = launchWithClean()
        assertTrue(hasText(activity, "Do you like this app?"))
        assertTrue(hasText(activity, "Your rating helps us improve."))
        // Back on the newest dialog that Robolectric tracks should close it.
        ShadowDialog.getLatestDialog().onBackPressed()
        settle(activity)
        assertFalse(hasText(activity, "Do you like this app?"))
    }
}

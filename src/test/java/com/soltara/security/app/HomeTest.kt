/*
 * Robolectric tests for the home screen, reached through MainActivity's splash on a later open.
 * launchHome stores preferences, launches the app and clicks the splash's continue button. Tests
 * then read texts, the drawer's horizontal position and the started intents. The all-files storage
 * grant is faked through the AppOpsManager shadow. The scan test polls in real time while work on
 * other threads finishes.
 */
package com.soltara.security.app

import android.app.Activity
import android.app.AppOpsManager
import android.content.Context
import android.content.SharedPreferences
import android.os.Environment
import android.provider.Settings
import androidx.compose.ui.semantics.SemanticsActions
import app.preferences.AppPreferences
import app.scan.ScanTest
import com.soltara.security.app.ComposeTestSupport.clickNode
import com.soltara.security.app.ComposeTestSupport.clickText
import com.soltara.security.app.ComposeTestSupport.hasText
import com.soltara.security.app.ComposeTestSupport.node
import com.soltara.security.app.ComposeTestSupport.nodes
import com.soltara.security.app.StartTest.Companion.launchMain
import com.soltara.security.app.ComposeTestSupport.plainClickables
import com.soltara.security.app.ComposeTestSupport.settle
import com.soltara.security.app.ComposeTestSupport.texts
import com.soltara.security.app.ComposeTestSupport.waitFor
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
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
import org.robolectric.shadows.ShadowEnvironment

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp")
class HomeTest {
    @Before
    fun frames() = ComposeTestSupport.pauseFrames()

    companion object {
        /** Opens Home through the splash, on a later open, with the given settings stored first. */
        fun launchHome(settings: SharedPreferences.Editor.() -> Unit = {}): Activity {
            // The settings lambda runs after is_first_open is written, so a caller can override
            // it. commit writes synchronously, so the values are stored before launchMain reads
            // them.
            AppPreferences.get(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("is_first_open", false).apply(settings).commit()
            val activity = launchMain()
            // The widest clickable with no text and no role on the splash is taken as its continue
            // button, as StartTest does.
            clickNode(activity, plainClickables(activity).first())
            return activity
        }
    }

    /** Grants or refuses all-files access, the app op behind Environment.isExternalStorageManager. */
    private fun allFilesAccess(mode: Int) {
        val app = RuntimeEnvironment.getApplication()
        // Gives the shadowed Environment an external-storage directory, which the scan test writes
        // into.
        ShadowEnvironment.addExternalDir("storage")
        shadowOf(app.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager)
            .setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.applicationInfo.uid, app.packageName, mode)
    }

    /**
     * The drawer counts as open when its item's left edge is at x 0 or beyond; closed, that edge
     * lies at negative x.
     */
    private fun drawerOpen(activity: Activity) = node(activity, "Refund Policy").boundsInRoot.left >= 0f

    /**
     * The narrowest plain clickable is taken as the menu icon, while first() on the same list is
     * the scan button.
     */
    private fun openDrawer(activity: Activity) = clickNode(activity, plainClickables(activity).last())

    @Test
    fun homeShowsItsTextsAndTheLastScan() {
        // Seconds. Multiplying by 1000 gives the milliseconds Date expects.
        val clean = 1_700_000_000L
        // A stored last_scored value keeps the rate dialog closed, as RateDialogTest checks, so it
        // cannot cover home.
        val activity = launchHome { putLong("latest_clean_timestamp_second", clean).putLong("last_scored_timestamp_second", 1L) }
        for (text in listOf("Soltara Security", "Ready to scan", "Powered by", "Cloud Scan")) {
            assertTrue(text, hasText(activity, text))
        }
        // The expected text uses the JVM's default zone and locale, so it matches only if the
        // screen formats the same way.
        assertTrue(hasText(activity, "Last scan: " + SimpleDateFormat("yyyy-MM-dd HH:mm").format(Date(clean * 1000))))
    }

    @Test
    fun noRecordedCleanShowsNoLastScan() {
        assertFalse(hasText(launchHome(), "Last scan"))
    }

    @Test
    fun eachDrawerItemOpensItsLinkAndClosesTheDrawer() {
        val activity = launchHome()
        assertFalse(drawerOpen(activity))
        val links = mapOf(
            "Privacy Policy" to "https://docs.example/document/d/doc-one/edit?usp=sharing",
            "Refund Policy" to "https://docs.example/document/d/doc-two/edit?usp=sharing",
            "Cancel Subscription" to "https://support.google.com/googleplay/workflow/9813244",
        )
        for ((item, url) in links) {
            // The drawer is reopened every round because each item click must close it.
            openDrawer(activity)
            assertTrue(drawerOpen(activity))
            assertTrue(hasText(activity, "Soltara Security"))
            clickText(activity, item)
            // nextStartedActivity pops the intent, so each round checks only its own link.
            assertEquals(url, shadowOf(activity).nextStartedActivity.dataString)
            assertFalse(item, drawerOpen(activity))
        }
    }

    @Test
    fun backClosesAnOpenDrawer() {
        val activity = launchHome()
        openDrawer(activity)
        // The drawer is closed and the activity not finishing, so the back press was consumed by
        // the drawer.
        activity.onBackPressed()
        settle(activity)
        assertFalse(drawerOpen(activity))
        assertFalse(activity.isFinishing)
    }

    @Test
    fun scanTapWithAllFilesAccessScansThenResultsBackGoesHomeWithoutAnotherScan() {
        allFilesAccess(AppOpsManager.MODE_ALLOWED)
        val eicar = File(Environment.getExternalStorageDirectory(), "eicar.com").apply { writeText(ScanTest.EICAR) }
        val activity = launchHome()
        // The widest plain clickable on home is taken as the scan button.
        clickNode(activity, plainClickables(activity).first())
        assertTrue(hasText(activity, "Scanning"))
        // waitFor tries up to 100 times, sleeping 20 ms and settling one step each time, because
        // the scan runs off the main looper.
        assertTrue(waitFor(activity) { "Scan result" in texts(it) })
        assertTrue(hasText(activity, eicar.path))

        // The first clickable node on the result screen is taken as its back control.
        clickNode(activity, nodes(activity).first { SemanticsActions.OnClick in it.config })
        // Reads the timestamp stored after the scan. 0 if none, which would format as the epoch
        // and fail the check.
        val clean = AppPreferences.get(activity).getLong("latest_clean_timestamp_second", 0L)
        assertTrue(hasText(activity, "Last scan: " + SimpleDateFormat("yyyy-MM-dd HH:mm").format(Date(clean * 1000))))
        assertFalse(hasText(activity, "Scanning"))
    }

    @Test
    fun scanTapWithoutAccessAsksForItAndStaysHome() {
        // MODE_ERRORED refuses all-files access, so Environment.isExternalStorageManager is false.
        allFilesAccess(AppOpsManager.MODE_ERRORED)
        val activity = launchHome()
        clickNode(activity, plainClickables(activity).first())
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, intent.action)
        assertEquals("package:com.soltara.security.app", intent.dataString)
        // Home stays shown while the settings screen is requested.
        assertTrue(hasText(activity, "Ready to scan"))
    }
}

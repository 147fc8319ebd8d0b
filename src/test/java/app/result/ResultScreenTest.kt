/*
 * Drives the Result destination of a small navigation graph. launch builds a Home-to-Result
 * NavHost in a fresh activity, puts the given ThreatData list into Home's saved state and
 * navigates, after which rows and Delete controls are found through the semantics tree. The cases
 * cover row labels, file deletion, the uninstall intent for apps, rows dropped on package-removed
 * broadcasts, equality of the item placement modifier, and leaving by back, which must unregister
 * the package receiver.
 */
package app.result

import android.content.Intent
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.spring
import androidx.compose.material3.Text
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.soltara.security.app.ComposeTestSupport.hasText
import com.soltara.security.app.ComposeTestSupport.nodes
import com.soltara.security.app.ComposeTestSupport.settle
import com.soltara.security.app.engine.model.ThreatData
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Drives the Result destination: the Home entry under it hands "threat_data_list" over, as the scan does. */
@RunWith(RobolectricTestRunner::class)
class ResultScreenTest {
    @Before
    fun frames() = com.soltara.security.app.ComposeTestSupport.pauseFrames()

    private lateinit var activity: ComponentActivity
    /**
     * The Result destination reads this state, so incrementing it makes that entry recompose.
     */
    private val recompose = mutableStateOf(0)

    private fun launch(vararg threats: ThreatData) {
        activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        lateinit var nav: NavHostController
        activity.setContent {
            nav = rememberNavController()
            NavHost(nav, "Home") {
                composable("Home") { Text("Home") }
                composable("Result") { recompose.value; ResultScreenComposable(nav).invoke(it, currentComposer, 0) }
            }
        }
        // nav is a lateinit assigned during composition, so frames must run before it is read
        // here; otherwise reading it throws.
        settle(activity, 3)
        // The list is set on the entry that is current before navigating, which is Home.
        nav.currentBackStackEntry!!.savedStateHandle["threat_data_list"] = arrayListOf(*threats)
        nav.navigate("Result")
        settle(activity)
    }

    /**
     * Only nodes with a click action and the content description "Delete" count, so the index into
     * this list is the row index in node order.
     */
    private fun deletes(): List<SemanticsNode> = nodes(activity).filter {
        SemanticsActions.OnClick in it.config &&
            it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("Delete")
    }

    private fun clickDelete(row: Int) {
        // Invokes the click action directly rather than sending a touch, then runs five frames.
        deletes()[row].config[SemanticsActions.OnClick].action!!.invoke()
        settle(activity, 5)
    }

    /**
     * App rows pass 1 first, the package second and a display name fourth. The first case shows
     * that the name replaces the package when one is given.
     */
    private fun app(pkg: String, name: String? = null) = ThreatData(1, pkg, null, name)

    private fun file(path: String, pkg: String? = null) = ThreatData(0, pkg, path)

    @Test
    fun listsEachThreatWithItsDeleteControl() {
        launch(app("com.bad.app", "Bad App"), app("com.nameless.app"), file("/sdcard/Download/evil.apk"))
        assertTrue(hasText(activity, "Scan result"))
        for (text in listOf("Bad App", "com.nameless.app", "/sdcard/Download/evil.apk")) assertTrue(text, hasText(activity, text))
        assertFalse(hasText(activity, "com.bad.app"))
        assertEquals(3, deletes().size)
    }

    @Test
    fun deletingAFileDeletesItThenItsRowAndAGoneFileKeepsItsRow() {
        // Writes a few bytes so the file exists before deletion.
        val present = File(RuntimeEnvironment.getApplication().cacheDir, "evil.apk").apply { writeText("X5O") }
        val gone = File(RuntimeEnvironment.getApplication().cacheDir, "gone.apk")
        launch(file(present.path), file(gone.path))
        clickDelete(0)
        // Polls up to 100 rounds of 20 ms (about 2 s) for the row to disappear.
        repeat(100) { if (hasText(activity, present.path)) { Thread.sleep(20); settle(activity, 1) } }
        assertFalse(present.exists())
        assertFalse(hasText(activity, present.path))
        // Forcing the destination to recompose checks that the deleted row does not come back.
        recompose.value++
        settle(activity)
        assertFalse(hasText(activity, present.path))
        // The second file was never written, so deleting it fails and its row stays.
        clickDelete(0)
        Thread.sleep(200)
        settle(activity, 5)
        assertTrue(hasText(activity, gone.path))
    }

    @Test
    fun deletingAnAppStartsTheSystemUninstall() {
        launch(app("com.bad.app", "Bad App"))
        clickDelete(0)
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_DELETE, started.intent.action)
        assertEquals(Uri.parse("package:com.bad.app"), started.intent.data)
        assertTrue(hasText(activity, "Bad App"))
    }

    @Test
    fun packageRemovedDropsThatAppsRowButNotOnReplaceNorFileRows() {
        launch(app("com.bad.app", "Bad App"), app("com.other.app", "Other App"), file("/sdcard/bad.apk", "com.bad.app"))
        val removed = Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:com.bad.app"))
        activity.sendBroadcast(Intent(removed).putExtra(Intent.EXTRA_REPLACING, true))
        settle(activity, 5)
        assertTrue(hasText(activity, "Bad App"))
        activity.sendBroadcast(removed)
        settle(activity, 5)
        assertFalse(hasText(activity, "Bad App"))
        assertTrue(hasText(activity, "Other App") && hasText(activity, "/sdcard/bad.apk"))
    }

    @Test
    fun itemPlacementModifiersAreEqualExactlyWhenTheirSpecsAre() {
        val spec = object : FiniteAnimationSpec<lazylist.BoxedIntOffset> by spring() {}
        val other = object : FiniteAnimationSpec<lazylist.BoxedIntOffset> by spring() {}
        assertEquals(lazylist.AnimateItemPlacementModifier(spec), lazylist.AnimateItemPlacementModifier(spec))
        assertNotEquals(lazylist.AnimateItemPlacementModifier(spec), lazylist.AnimateItemPlacementModifier(other))
    }

    @Test
    fun backLeavesTheScreen() {
        launch(app("com.bad.app", "Bad App"))
        val back = nodes(activity).first { SemanticsActions.OnClick in it.config }
        back.config[SemanticsActions.OnClick].action!!.invoke()
        settle(activity)
        assertTrue(hasText(activity, "Home"))
        assertFalse(hasText(activity, "Scan result") || hasText(activity, "Bad App"))
        val receivers = shadowOf(activity.application).registeredReceivers
        assertTrue(receivers.none { it.broadcastReceiver is ResultViewModel.PackageRemovedReceiver })
    }
}

package com.soltara.security.app

import cloud.ScanServer
import java.nio.file.Paths
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import scanmodel.SdkPrefs

/**
 * The start (README): Robolectric hosts the app, the stub scan server runs on this machine and the
 * SDK's host_url setting points at it; the launcher activity starts, its first screen settles and
 * the texts on screen are printed. Not a test: surefire runs it only when asked by name.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp")
class AppStart {
    @Before
    fun frames() = ComposeTestSupport.pauseFrames()

    @Test
    fun start() {
        val server = ScanServer(0, Paths.get("stubs/signatures.txt"))
        try {
            SdkPrefs.putString(RuntimeEnvironment.getApplication(), "host_url", server.url())
            val activity = StartTest.launchMain()
            println("Started ${activity.localClassName}; on screen:")
            ComposeTestSupport.allTexts(activity).forEach { println("  $it") }
        } finally {
            server.stop()
        }
    }
}

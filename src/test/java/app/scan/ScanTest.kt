/*
 * Runs app and storage scans end to end under Robolectric against a local ScanServer that answers
 * from stubs/signatures.txt; its URL is stored as host_url before each case. Helpers install fake
 * packages whose base.apk is a small text file, write files to external storage, and run one
 * StorageScanTask synchronously through a ScanViewModel and its listener. The cases cover the scan
 * screen, local EICAR detection, server verdicts and the cache that answers repeat scans, error
 * codes, cancellation when the screen leaves, and the periodic job. tearDown stops the server and
 * closes whichever cache databases were opened.
 */
package app.scan

import android.Manifest
import android.app.ActivityManager
import android.app.job.JobScheduler
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.database.sqlite.SQLiteDatabase
import android.os.Environment
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import app.ralvorio.CloudScanner
import app.ralvorio.StorageScanTask
import com.soltara.security.app.AntiVirusApplication
import com.soltara.security.app.ComposeTestSupport
import com.soltara.security.app.ComposeTestSupport.settle
import com.soltara.security.app.ComposeTestSupport.texts
import com.soltara.security.app.ComposeTestSupport.waitFor
import com.soltara.security.app.engine.model.ThreatData
import com.sun.net.httpserver.HttpServer
import com.trustlook.sdk.job.TlJobService
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.nio.file.Paths
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowJobService
import pkgcache.AppInfoCache
import provider.StoreProvider
import resultcache.ResultCache
import scanmodel.ScanResult
import scanmodel.SdkPrefs
import cloud.ScanServer

@RunWith(RobolectricTestRunner::class)
class ScanTest {
    /**
     * Read on each access, cast to the app's own Application class.
     */
    private val app get() = RuntimeEnvironment.getApplication() as AntiVirusApplication
    private val scanner get() = app.ralvoRioClient
    private lateinit var server: ScanServer

    @Before
    fun setUp() {
        ComposeTestSupport.pauseFrames()
        // Port 0 lets the server take any free port, and url() reports the address it got.
        server = ScanServer(0, Paths.get("stubs/signatures.txt"))
        SdkPrefs.putString(app, "host_url", server.url())
        // Both StoreProvider fields are cleared before each case; tearDown closes the databases of
        // whichever stores exist by then.
        StoreProvider.appCacheProvider = null
        StoreProvider.instance = null
        // scheduleJob asks for more than 1024 MB free
        shadowOf(app.getSystemService(ActivityManager::class.java))
            .setMemoryInfo(ActivityManager.MemoryInfo().apply { availMem = 2L shl 30 })
    }

    @After
    fun tearDown() {
        server.stop()
        // listOfNotNull skips stores that were never created, so only open databases are closed.
        listOfNotNull((StoreProvider.instance?.store as ResultCache?)?.database, (StoreProvider.appCacheProvider?.store as AppInfoCache?)?.database)
            .forEach { (it as SQLiteDatabase).close() }
    }

    /** As a verified key leaves it. */
    private fun keyVerified() = app.getSharedPreferences("trustlook_ralvorio_sdk_shared_pref", 0).edit()
        .putLong("key_expire", System.currentTimeMillis() / 1000 + 3600).commit()

    /**
     * Writes the content as base.apk under filesDir/apps/<pkg>, then registers a package with a
     * fixed signature whose source dirs point at that file. The file is returned so expected
     * threats can name its path.
     */
    private fun install(pkg: String, content: String): File {
        val apk = File(app.filesDir, "apps/$pkg/base.apk").apply { parentFile!!.mkdirs(); writeText(content) }
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = pkg
            signatures = arrayOf(Signature("0102"))
            applicationInfo = ApplicationInfo().apply { packageName = pkg; publicSourceDir = apk.path; sourceDir = apk.path }
        })
        return apk
    }

    /**
     * Writes under the external storage root, creating parent directories first, and returns the
     * file.
     */
    private fun store(name: String, content: String) =
        File(Environment.getExternalStorageDirectory(), name).apply { parentFile!!.mkdirs(); writeText(content) }

    /** One storage scan on this thread, its messages delivered. */
    private fun scan(listener: (ScanViewModel) -> ScanListener = ::ScanListener): ScanViewModel {
        // The listener factory lets a case pass a ScanListener subclass, as the error case does.
        // The task runs on the calling thread, and idling the main looper delivers whatever it
        // posted there.
        val viewModel = ScanViewModel()
        StorageScanTask(scanner, listener(viewModel)).run()
        shadowOf(Looper.getMainLooper()).idle()
        return viewModel
    }

    @Test
    fun scanScreenShowsProgressAndHandsThreatsToOnResult() {
        // Both storage permissions are granted here only; the other cases run without them.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val eicar = store("Download/eicar.com", EICAR)
        store("notes.txt", "plain")
        var result: ArrayList<ThreatData>? = null
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { CleanScreenWithEffects(onResult = { result = it }) }

        val root = Environment.getExternalStorageDirectory().path
        // Waits until some node shows a path under the storage root, meaning a file is being
        // scanned.
        assertTrue(waitFor(activity) { n -> texts(n).any { it.startsWith(root) } })
        assertTrue(waitFor(activity) { (it.config.getOrNull(SemanticsProperties.ProgressBarRangeInfo)?.current ?: 0f) > 0f })
        // Runs up to five more settles until onResult has fired.
        repeat(5) { if (result == null) settle(activity) }
        // Only the EICAR file is reported, with 2 first, an empty package and the EICAR name. The
        // plain text file is not reported.
        assertEquals(listOf(ThreatData(2, "", eicar.path, null, "EICAR-Test-File (not a virus)")), result)
    }

    @Test
    fun eicarFileIsFoundLocallyAndPlainFileIsNot() {
        val eicar = store("eicar.com", EICAR)
        val plain = store("plain.txt", "plain text")
        @Suppress("UNCHECKED_CAST")
        val found = CloudScanner.scanEicarFiles(scanner, arrayListOf(eicar.path, plain.path)) as List<ScanResult>
        assertEquals(listOf(eicar.path), found.map { it.path })
        assertEquals(8, found[0].score)
        assertEquals("EICAR-Test-File (not a virus)", found[0].virusName)

        // a cloud verdict on the same files: the hidden pattern raises the EICAR one only
        val cloud = listOf(eicar, plain).map { f -> ScanResult("", "").apply { path = f.path }.also(CloudScanner::scanEicar) }
        assertEquals(listOf(8, 0), cloud.map { it.score })
    }

    @Test
    fun listedDigestsComeBackAsThreatsAndTheCacheAnswersTheNextScan() {
        // Without a verified key the scan ends in error 8, as the error case shows.
        keyVerified()
        val listedApp = install("com.example.listed", "soltara stub sample: listed app\n")
        install("com.example.clean", "clean app")
        val listedFile = store("Download/listed.apk", "soltara stub sample: listed file\n")
        store("Download/clean.apk", "clean file")
        val expected = listOf(
            ThreatData(1, "com.example.listed", listedApp.path, null, "Android.Trojan.StubSample"),
            ThreatData(2, null, listedFile.path, null, "Android.Adware.StubSample"),
        )

        // Listed content comes back as an app threat (1, with package) and a storage threat (2, no
        // package), while the clean app and file are dropped.
        assertEquals(expected, scan().threats.value)
        assertEquals("one request for the apps, one for the storage apks", 2, server.scans.get())
        // The second scan gives the same threats while the server count stays at 2, so no request
        // was sent for it.
        assertEquals(expected, scan().threats.value)
        assertEquals(2, server.scans.get())
    }

    @Test
    fun nothingToScanReportsError2AndARefusedKeyError8() {
        val errors = mutableListOf<Int>()
        val recording = { vm: ScanViewModel ->
            object : ScanListener(vm) {
                override fun onError(message: String?, code: Int) = super.onError(message, code).also { errors += code }
            }
        }
        // the screen ends on an error
        assertEquals(1f, scan(recording).progress.value)
        install("com.example.clean", "clean app")
        assertEquals(1f, scan(recording).progress.value)
        assertEquals(listOf(2, 8), errors)
    }

    @Test
    fun leavingTheScreenCancelsARunningScan() {
        keyVerified()
        install("com.example.clean", "clean app")
        val asked = CountDownLatch(1)
        val release = CountDownLatch(1)
        // holds the scan request until the screen is gone, then answers clean
        val slow = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        // The handler takes the md5 out of the JSON request body, signals that it was asked,
        // blocks until release, then answers score 0 for that md5.
        slow.createContext("/") { ex ->
            val md5 = Regex("\"md5\":\"(\\w+)\"").find(String(ex.requestBody.readBytes()))!!.groupValues[1]
            asked.countDown()
            release.await()
            val body = "{\"results\":[{\"md5\":\"$md5\",\"score\":0,\"category\":0}]}".toByteArray()
            ex.sendResponseHeaders(200, body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        slow.start()
        // Points the scanner at the blocking server instead of ScanServer.
        SdkPrefs.putString(app, "host_url", "http://127.0.0.1:${slow.address.port}/")
        var shown by mutableStateOf(true)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { if (shown) CleanScreenWithEffects() }
        val viewModel = ViewModelProvider(activity)[ScanViewModel::class.java]
        // Runs frames in 50 ms waits, up to 100 rounds, until the request arrives.
        repeat(100) { if (!asked.await(50, TimeUnit.MILLISECONDS)) settle(activity, 1) }

        assertTrue(asked.await(10, TimeUnit.SECONDS))
        settle(activity)
        assertTrue(viewModel.ralvoRioStart)
        // Removing the screen from composition must set cancelled before the server answers.
        shown = false
        settle(activity)
        assertTrue(scanner.cancelled)
        release.countDown()
        // After release, waits up to 250 rounds of 20 ms (5 s) for the scanner to drop its
        // listener.
        repeat(250) { if (scanner.listener != null) Thread.sleep(20).also { settle(activity, 1) } }
        slow.stop(0)

        assertNull(scanner.listener)
        // The late answer must not reach the view model, so scanningFile stays empty and progress
        // stays below 1.
        assertEquals("the verdict is not reported", "", viewModel.scanningFile.value)
        assertTrue(viewModel.progress.value < 1f)
    }

    @Test
    fun finishedScanSchedulesThePeriodicJobWhichScansAgain() {
        keyVerified()
        install("com.example.first", "first app")
        scan()
        // The finished scan leaves job 1 pending, run by TlJobService every 3 * 3600 * 1000 =
        // 10,800,000 ms.
        val job = app.getSystemService(JobScheduler::class.java)!!.getPendingJob(1)!!
        assertEquals(TlJobService::class.java.name, job.service.className)
        assertEquals(3 * 3600 * 1000L, job.intervalMillis)

        install("com.example.second", "second app")
        val service = Robolectric.setupService(TlJobService::class.java)
        // onStartJob returns true, meaning the work goes on after it returns, so the case polls up
        // to 5 s for the job to finish.
        assertTrue(service.onStartJob(null))
        val shadow = Shadow.extract<ShadowJobService>(service)
        repeat(250) { if (!shadow.isJobFinished) Thread.sleep(20) }
        assertTrue(shadow.isJobFinished)
        // server.scans counts requests over the whole case, so 2 covers both the first scan and
        // the job's.
        assertEquals("the new app was sent to the server", 2, server.scans.get())
    }

    internal companion object {
        /**
         * The standard EICAR test string; the backslash escapes keep the dollar signs literal in
         * Kotlin.
         */
        const val EICAR = "X5O!P%@AP[4\\PZX54(P^)7CC)7}\$EICAR-STANDARD-ANTIVIRUS-TEST-FILE!\$H+H*"
    }
}

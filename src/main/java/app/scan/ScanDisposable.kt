package app.scan

import android.content.Context
import androidx.compose.runtime.DisposableEffectResult
import com.soltara.security.app.AntiVirusApplication

class ScanDisposable(
    val viewModel: ScanViewModel, val context: Context
) : DisposableEffectResult {
    // Cancels a running cloud scan when the screen leaves the composition.
    override fun dispose() {
        if (viewModel.ralvoRioStart) {
            val application = context.applicationContext as AntiVirusApplication
            // Cancelling only sets a flag on the shared client. The scan thread is not stopped or
            // joined here.
            application.ralvoRioClient.cancelled = true
        }
    }
}

/*
 * Holds the scan screen's state as flows that ScanListener replaces: threats found, progress from
 * 0 to 1, and the path being scanned.
 */
package app.scan

import androidx.lifecycle.ViewModel
import com.soltara.security.app.engine.model.ThreatData
import kotlinx.coroutines.flow.MutableStateFlow

/** The scan screen's state, fed by ScanListener. */
class ScanViewModel : ViewModel() {
    val threats = MutableStateFlow(ArrayList<ThreatData>())
    val progress = MutableStateFlow(0f)
    val scanningFile = MutableStateFlow("")
    var ralvoRioStart = false
}

package setup

import app.ralvorio.CloudScanner
import com.soltara.security.app.AntiVirusApplication
import scanmodel.Region

/** The app's scanner, on the international region. */
class CloudScannerLoader(private val app: AntiVirusApplication) : () -> CloudScanner {
    override fun invoke() = CloudScanner(CloudScanner.ScanConfig(app).apply { region = Region.INTL })
}

package setup

import com.soltara.security.app.AntiVirusApplication
import scanmodel.SdkPrefs

/** The scan SDK's start: host_url keeps a server set before (e.g. the stub server), else the INTL one. */
class TrustlooLoader(private val app: AntiVirusApplication) : () -> Any {
    override fun invoke() =
        SdkPrefs.putString(app, "host_url", SdkPrefs.getString(app, "host_url", "https://sla-intl.trustlook.com/"))
}

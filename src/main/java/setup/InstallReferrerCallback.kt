package setup

import com.soltara.security.app.AntiVirusApplication
import logging.Logger
import com.android.installreferrer.api.InstallReferrerClientImpl

/**
 * Hears how the install-referrer setup ended: 0 connected, 1 blocked, 2 no service, 3 connecting or
 * closed, 4 no permission. Once connected, an install that Play attributes to a campaign is not
 * organic.
 */
class InstallReferrerCallback(private val referrerClient: InstallReferrerClientImpl, private val app: AntiVirusApplication) {
    fun onInstallReferrerSetupFinished(code: Int) {
        if (code != 0) {
            Logger.warn("Install referrer setup finished with code $code.")
            return
        }
        val referrer = runCatching { referrerClient.installReferrer }.getOrNull() ?: return
        app.enabled = referrer.isEmpty() || "utm_medium=organic" in referrer
    }
}

/*
 * Ignores the threat list; the default result handler of the scan screen.
 */
package app.scan

import com.soltara.security.app.engine.model.ThreatData
import java.util.ArrayList

object EmptyResultCallback : (ArrayList<ThreatData>) -> Unit {
    override fun invoke(it: ArrayList<ThreatData>) {}
}

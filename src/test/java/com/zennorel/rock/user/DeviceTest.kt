/*
 * Robolectric tests for Device.getCountry and Device.hasSimCard, driven through the
 * TelephonyManager shadow and the JVM default locale. The locale is saved at construction and
 * restored after each test because Locale.setDefault changes it for the whole JVM.
 */
package com.zennorel.rock.user

import android.content.Context
import android.telephony.TelephonyManager
import org.robolectric.RuntimeEnvironment
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DeviceTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val telephony = shadowOf(context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager)
    private val locale = Locale.getDefault()

    @After
    fun restoreLocale() = Locale.setDefault(locale)

    private fun sim(state: Int, operator: String = "", iso: String = "") {
        telephony.setSimState(state)
        telephony.setSimOperator(operator)
        telephony.setSimCountryIso(iso)
    }

    @Test
    fun countryComesFromTheSimThenTheLocale() {
        // Operator 44010 gives JP despite iso "xx", so the operator is consulted before the iso.
        sim(TelephonyManager.SIM_STATE_READY, "44010", "xx")
        assertEquals("JP", Device.getCountry(context))
        // An operator that yields no country falls back to the iso, upper-cased.
        sim(TelephonyManager.SIM_STATE_READY, "99901", "de")
        assertEquals("DE", Device.getCountry(context))
        // An absent SIM ignores operator and iso and uses the default locale's country.
        sim(TelephonyManager.SIM_STATE_ABSENT, "44010", "jp")
        Locale.setDefault(Locale("fr", "CA"))
        assertEquals("CA", Device.getCountry(context))
    }

    @Test
    fun nothingKnownGivesUnknown() {
        sim(TelephonyManager.SIM_STATE_NOT_READY)
        Locale.setDefault(Locale("", ""))
        // Both the default locale and the configuration locale are emptied, so no source gives a
        // country.
        context.resources.configuration.setLocale(Locale("", ""))
        assertEquals("UNKNOWN", Device.getCountry(context))
    }

    @Test
    fun onlyAnAbsentSimMeansNoSimCard() {
        sim(TelephonyManager.SIM_STATE_ABSENT)
        assertFalse(Device.hasSimCard(context))
        // Only SIM_STATE_ABSENT counts as no card; a PIN-locked SIM still counts as one.
        sim(TelephonyManager.SIM_STATE_PIN_REQUIRED)
        assertTrue(Device.hasSimCard(context))
    }
}

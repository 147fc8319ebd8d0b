package com.zennorel.rock.user

import android.content.Context
import android.telephony.TelephonyManager
import android.text.TextUtils
import java.util.Locale

object Device {
    /**
     * Keys are three-digit MCCs. A SIM operator string starts with its MCC, so prefix matching
     * finds the country. MCCs missing here fall back to the SIM ISO code.
     */
    private val sSimOperatorMap = mapOf(
        // Asia
        "440" to "JP", // Japan

        "450" to "KR", // South Korea

        "466" to "TW", // Taiwan

        "510" to "ID", // Indonesia

        "520" to "TH", // Thailand

        "452" to "VN", // Vietnam

        "502" to "MY", // Malaysia

        "515" to "PH", // Philippines

        "525" to "SG", // Singapore

        "456" to "KH", // Cambodia

        "420" to "SA", // Saudi Arabia
        "424" to "AE", // United Arab Emirates
        "286" to "TR", // Turkey
        "425" to "IL", // Israel
        "401" to "KZ", // Kazakhstan
        "410" to "PK", // Pakistan
        "419" to "KW", // Kuwait
        "418" to "IQ", // Iraq
        "427" to "QA", // Qatar
        "416" to "JO", // Jordan
        "422" to "OM", // Oman
        "426" to "BH", // Bahrain
        "415" to "LB", // Lebanon

        // Europe
        "257" to "BY", // Belarus

        // African continent
        "655" to "ZA", // South Africa

        "604" to "MA", // Morocco

        // North America
        "302" to "CA", // Canada

        "334" to "MX", // Mexico

        // Latin America
        "724" to "BR", // Brazil

        "722" to "AR", // Argentina

        "716" to "PE", // Peru

        "732" to "CO", // Colombia

        "730" to "CL", // Chile

        // Africa
        "602" to "EG", // Egypt

        // Oceania
        "505" to "AU", // Australia

        "530" to "NZ"  // New Zealand
    )

    /**
     * Get the country through the SIM card MCC, falling back to the SIM country ISO
     *
     * @return the country code, or an empty string if the SIM card gives none
     */
    private fun getCountryBySim(context: Context): String {
        val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        var simCountry = ""
        // If the SIM card is ready, its MCC is used first to determine the country
        if (tm.simState == TelephonyManager.SIM_STATE_READY) {
            val op = tm.simOperator
            val iso = tm.simCountryIso
            if (!TextUtils.isEmpty(op)) {
                for (entry in sSimOperatorMap.entries) {
                    // Keys are distinct and all three digits, so at most one matches, and the loop
                    // goes on without breaking. For example, "44010" matches "440" and gives "JP".
                    if (op.startsWith(entry.key)) simCountry = entry.value
                }
            }
            if (TextUtils.isEmpty(simCountry)) { // Can not pass through the MCC to determine the country
                // The SIM ISO code may be lower case; getCountry upper-cases the result.
                if (!TextUtils.isEmpty(iso)) simCountry = iso
            }
        }
        // This is empty when the SIM is not ready or gives neither a known MCC nor an ISO code.
        return simCountry
    }

    /**
     * Get the country information through the system locale, cut to at most two characters
     */
    private fun getLocalCountry(context: Context): String {
        var country = Locale.getDefault().country
        // An empty or non-two-letter country from the default locale makes the configuration
        // locale be tried instead.
        if (country.length != 2) {
            val locale = context.resources.configuration.locale
            country = locale.country.uppercase(Locale.getDefault())
        }
        // A longer code keeps only its first two letters. An empty value stays empty.
        if (country.length > 2) country = country.substring(0, 2)
        return country
    }

    /**
     * Get the country through the SIM card, else through the system locale
     *
     * @return UNKNOWN or the upper-case country code
     */
    fun getCountry(context: Context): String {
        var country = getCountryBySim(context)
        if (TextUtils.isEmpty(country)) { //If you can not get the SIM card country would have to pass a local determination
            country = getLocalCountry(context)
        }
        // If both sources are empty, the result is "UNKNOWN". Otherwise it is upper-cased, so "jp"
        // becomes "JP".
        country = if (TextUtils.isEmpty(country)) "UNKNOWN" else country.uppercase(Locale.getDefault())
        return country
    }

    /**
     * Check if there is a SIM card
     *
     * @return false if the SIM card is absent, otherwise true
     */
    fun hasSimCard(context: Context): Boolean {
        val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // Every state except absent counts, even a SIM that is not ready, so true does not mean
        // getCountryBySim can read it.
        return tm.simState != TelephonyManager.SIM_STATE_ABSENT
    }
}

/*
 * Context extension returning the SharedPreferences that AppPreferences.get gives for this
 * context.
 */
package utils

import android.content.Context
import android.content.SharedPreferences
import app.preferences.AppPreferences

fun Context.prefs(): SharedPreferences = AppPreferences.get(this)

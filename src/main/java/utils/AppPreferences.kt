/*
 * Returns the SharedPreferences that AppPreferences.get gives for a context.
 */
package utils

import android.content.Context
import android.content.SharedPreferences
import app.preferences.AppPreferences

fun appPreferences(context: Context): SharedPreferences = AppPreferences.get(context)

/*
 * Writes verbose and warning messages to the Android log under one fixed tag.
 */
package logging

import android.util.Log

object Logger {
    private const val TAG = "InstallReferrerClient"

    fun info(message: String) {
        Log.v(TAG, message)
    }

    fun warn(message: String) {
        Log.w(TAG, message)
    }
}

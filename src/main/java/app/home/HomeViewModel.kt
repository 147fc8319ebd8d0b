package app.home

import android.app.Activity
import android.content.Context
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import r7.prefs

class HomeViewModel : ViewModel() {

    val lastScored = MutableStateFlow(0L)

    fun submitRating(stars: Int, activity: Activity, onRated: () -> Unit) {
        // Only five stars starts the in-app review. Any other rating is recorded after a
        // one-second delay, with no review.
        if (stars == 5) {
            val reviewManager = y5.g_2(activity.applicationContext ?: activity)
            val reviewManagerWrapper = j.g_2(reviewManager)
            // Requests the in-app review flow from the Play Store service
            val reviewService = reviewManagerWrapper.k as y5.g_2
            val logger = y5.g_2.c
            logger.a("requestInAppReview (%s)", reviewService.b)
            val reviewFlow: x5.v_2<*>
            // With no connection, the listener below is still attached, here to a fresh task given
            // y5.a_2 through m.
            if (reviewService.a == null) {
                val args = arrayOfNulls<Any>(0)
                if (Log.isLoggable("PlayCore", Log.ERROR)) {
                    Log.e(
                        "PlayCore",
                        z5.g_2.b(logger.a, "Play Store app is either not installed or not the official version", args)
                    )
                }
                val failedFlow = x5.v_2<Any?>()
                failedFlow.m(y5.a_2())
                reviewFlow = failedFlow
            } else {
                val taskSource = x5.j_2<Any?>()
                val connection = reviewService.a
                val request = z5.j_2(reviewService, taskSource, taskSource, 2)
                // The task is registered in connection.e and given its completion under
                // connection.f before the request is posted.
                synchronized(connection.f) {
                    connection.e.add(taskSource)
                    val pendingTask = taskSource.a
                    val completion = j.g_2(connection, 14, taskSource)
                    pendingTask.b.b(x5.p_2(x5.k_2.a, completion))
                    pendingTask.q()
                }
                synchronized(connection.f) {
                    // A count above zero means an earlier request already incremented it, and that
                    // only logs.
                    if (connection.k.getAndIncrement() > 0) {
                        val connectionLogger = connection.b
                        val args = arrayOfNulls<Any>(0)
                        if (Log.isLoggable("PlayCore", Log.DEBUG)) {
                            Log.d("PlayCore", z5.g_2.b(connectionLogger.a, "Already connected to the service.", args))
                        }
                    }
                }
                connection.a().post(z5.j_2(connection, taskSource, request, 0))
                reviewFlow = taskSource.a
            }
            val listener = RateListener(
                reviewManagerWrapper = reviewManagerWrapper,
                activity = activity,
                viewModel = this,
                onRated = onRated
            )
            reviewFlow.b.b(x5.p_2(x5.k_2.a, listener))
            reviewFlow.q()
        } else {
            // If the ViewModel is cleared during the delay, viewModelScope cancels this, and
            // neither markRated nor onRated runs.
            viewModelScope.launch {
                delay(1000)
                markRated(activity)
                onRated()
            }
        }
    }

    companion object {
        @JvmStatic
        fun onRateDialogShown(context: Context) {
            val prefs = context.prefs()
            val key = "rate_us_dialog_show_times"
            // A missing key reads as 0, so the first call stores 1.
            val count = prefs.getInt(key, 0)
            prefs.edit().putInt(key, count + 1).apply()
        }
    }

    fun markRated(activity: Activity) {
        // The value is kept in seconds, e.g. 1_234_567 ms becomes 1234, and lastScored gets the
        // same value.
        val currentSecond = System.currentTimeMillis() / 1000
        activity.prefs().edit()
            .putLong(
                "last_scored_timestamp_second",
                currentSecond
            )
            .apply()
        lastScored.value = currentSecond
    }
}

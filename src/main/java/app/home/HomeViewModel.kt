/*
 * Handles a rating choice and records when it was made. Five stars builds and posts an in-app
 * review request on the Play review service connection and hands the resulting task to
 * RateListener on the main thread. Any other value waits a second, then stores the current epoch
 * second through markRated and calls onRated. The request's pending task is registered and given
 * its completion listener under the connection lock before the request is posted.
 * onRateDialogShown only counts how often the rating dialog has been shown.
 */
package app.home

import android.app.Activity
import android.content.Context
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.play.core.internal.PlayCoreLogger
import com.google.android.play.core.review.ReviewClient
import com.google.android.play.core.review.ReviewException
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewRequest
import com.google.android.play.core.tasks.OnCompleteListenerEntry
import com.google.android.play.core.tasks.Task
import com.google.android.play.core.tasks.TaskCompletionSource
import com.google.android.play.core.tasks.TaskExecutors
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import utils.prefs

class HomeViewModel : ViewModel() {

    /**
     * Epoch second of the last markRated call on this instance; it stays 0 until then and is not
     * read back from prefs here.
     */
    val lastScored = MutableStateFlow(0L)

    fun submitRating(stars: Int, activity: Activity, onRated: () -> Unit) {
        // Only exactly 5 asks for a review; 1 to 4, and also values such as 0 or 6, take the
        // delayed branch.
        if (stars == 5) {
            // The application context is used when present, with the activity itself as the
            // fallback.
            val reviewManager = ReviewClient(activity.applicationContext ?: activity)
            val reviewManagerWrapper = ReviewManager(reviewManager)
            // Requests the in-app review flow from the Play Store service
            val reviewService = reviewManagerWrapper.client as ReviewClient
            val logger = ReviewClient.LOGGER
            logger.info("requestInAppReview (%s)", reviewService.packageName)
            val reviewFlow: Task<*>
            // With no connection, the listener below is still attached, here to a fresh task given
            // a ReviewException through setException.
            if (reviewService.connection == null) {
                // The message has no placeholders, so an empty argument array is passed.
                val args = arrayOfNulls<Any>(0)
                if (Log.isLoggable("PlayCore", Log.ERROR)) {
                    Log.e(
                        "PlayCore",
                        PlayCoreLogger.format(logger.tag, "Play Store app is either not installed or not the official version", args)
                    )
                }
                val failedFlow = Task<Any?>()
                failedFlow.setException(ReviewException())
                reviewFlow = failedFlow
            } else {
                val taskSource = TaskCompletionSource<Any?>()
                val connection = reviewService.connection
                val request = ReviewRequest(reviewService, taskSource, taskSource, 2)
                // The task is registered in connection.pendingTasks and given its completion under
                // connection.lock before the request is posted.
                synchronized(connection.lock) {
                    connection.pendingTasks.add(taskSource)
                    val pendingTask = taskSource.task
                    // This completion listener is attached to the pending task itself, separately
                    // from RateListener on reviewFlow.
                    val completion = ReviewManager(connection, 14, taskSource)
                    pendingTask.listeners.add(OnCompleteListenerEntry(TaskExecutors.MAIN_THREAD, completion))
                    // notifyListeners follows each add because the task may already be complete,
                    // as failedFlow is when there is no connection.
                    pendingTask.notifyListeners()
                }
                synchronized(connection.lock) {
                    // getAndIncrement returns the previous count: the first request sees 0 and
                    // logs nothing; later ones see 1 or more and log "Already connected". The
                    // count rises on every request.
                    if (connection.bindCount.getAndIncrement() > 0) {
                        val connectionLogger = connection.logger
                        val args = arrayOfNulls<Any>(0)
                        if (Log.isLoggable("PlayCore", Log.DEBUG)) {
                            Log.d("PlayCore", PlayCoreLogger.format(connectionLogger.tag, "Already connected to the service.", args))
                        }
                    }
                }
                // The request runs on the connection's handler after the lock is released;
                // reviewFlow is the same task that got the completion listener above.
                connection.handler().post(ReviewRequest(connection, taskSource, request, 0))
                reviewFlow = taskSource.task
            }
            // RateListener runs on TaskExecutors.MAIN_THREAD once reviewFlow completes.
            val listener = RateListener(
                reviewManagerWrapper = reviewManagerWrapper,
                activity = activity,
                viewModel = this,
                onRated = onRated
            )
            reviewFlow.listeners.add(OnCompleteListenerEntry(TaskExecutors.MAIN_THREAD, listener))
            reviewFlow.notifyListeners()
        } else {
            // viewModelScope is cancelled when the ViewModel is cleared, so a clear within the
            // 1000 ms delay skips both markRated and onRated.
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
            // With no stored value the count reads 0 and 1 is written; each later call adds one.
            val count = prefs.getInt(key, 0)
            prefs.edit().putInt(key, count + 1).apply()
        }
    }

    fun markRated(activity: Activity) {
        // Integer division drops the milliseconds: 12345 ms becomes 12.
        val currentSecond = System.currentTimeMillis() / 1000
        activity.prefs().edit()
            .putLong(
                "last_scored_timestamp_second",
                currentSecond
            )
            .apply()
        // Collectors of lastScored see the same second that was queued for prefs.
        lastScored.value = currentSecond
    }
}

package app.home

import android.app.Activity
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.tasks.Task

/** Hears the review request end: a granted review is launched; either way the rating is recorded. */
class RateListener(
    private val reviewManagerWrapper: ReviewManager,
    private val activity: Activity,
    private val viewModel: HomeViewModel,
    private val onRated: () -> Unit,
) : (Task<*>) -> Unit {
    override fun invoke(task: Task<*>) {
        if (task.isSuccessful) reviewManagerWrapper.launchReviewFlow(activity, task.result)
        viewModel.markRated(activity)
        onRated()
    }
}

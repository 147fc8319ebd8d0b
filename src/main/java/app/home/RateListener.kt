package app.home

import android.app.Activity

/** Hears the review request end: a granted review is launched; either way the rating is recorded. */
class RateListener(
    private val reviewManagerWrapper: j.g_2,
    private val activity: Activity,
    private val viewModel: HomeViewModel,
    private val onRated: () -> Unit,
) : (x5.v_2<*>) -> Unit {
    override fun invoke(task: x5.v_2<*>) {
        if (task.isSuccessful) reviewManagerWrapper.launchReviewFlow(activity, task.result)
        viewModel.markRated(activity)
        onRated()
    }
}

package com.google.android.play.core.review;

import android.app.Activity;

import com.google.android.play.core.tasks.Task;
import com.google.android.play.core.tasks.TaskCompletionSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Google Play's review manager (which wraps the review service client) and for the
 * listener that forgets a finished request.
 */
public class ReviewManager implements Function1<Object, Unit> {
    public final Object client;
    private final int tag;
    private final TaskCompletionSource<?> source;

    public ReviewManager(ReviewClient client) {
        this.client = client;
        tag = 0;
        source = null;
    }

    public ReviewManager(ReviewClient.Connection connection, int tag, TaskCompletionSource<?> source) {
        client = connection;
        this.tag = tag;
        this.source = source;
    }

    @Override
    public Unit invoke(Object task) {
        if (tag == 14) {
            synchronized (((ReviewClient.Connection) client).lock) {
                ((ReviewClient.Connection) client).pendingTasks.remove(source);
            }
        }
        return Unit.INSTANCE;
    }

    /** Shows the review card: with no Play Store there is none, so the flow fails. */
    public Task<Void> launchReviewFlow(Activity activity, Object reviewInfo) {
        Task<Void> flow = new Task<>();
        flow.setException(new ReviewException());
        return flow;
    }
}

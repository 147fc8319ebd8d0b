package com.google.android.play.core.review;

import com.google.android.play.core.tasks.TaskCompletionSource;

/**
 * Stand-in for the in-app review library's service requests. With no Play Store service to bind,
 * a request ends its task with the review error.
 */
public class ReviewRequest implements Runnable {
    private final TaskCompletionSource<?> source;

    public ReviewRequest(Object client, TaskCompletionSource<?> source, Object request, int tag) {
        this.source = source;
    }

    @Override
    public void run() {
        source.task.setException(new ReviewException());
        source.task.notifyListeners();
    }
}

package com.google.android.play.core.review;

/** Stand-in for the in-app review error: the Play Store service could not be reached. */
public class ReviewException extends RuntimeException {
    public ReviewException() {
        super("-1: Review Error");
    }
}

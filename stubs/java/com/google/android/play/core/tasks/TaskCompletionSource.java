package com.google.android.play.core.tasks;

/** Stand-in for Play services' task completion source: the task that it ends. */
public class TaskCompletionSource<T> {
    public final Task<T> task = new Task<>();
}

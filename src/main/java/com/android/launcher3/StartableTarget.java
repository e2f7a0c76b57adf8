package com.android.launcher3;

/** What CoroutineCallbackLambda's default kind starts when its continuation is cancelled. */
public interface StartableTarget {
    void start();
}

package com.android.launcher3;

import android.view.View;
import android.widget.LinearLayout;

import kotlin.jvm.functions.Function0;

/**
 * End action of a faded-out preview icon: the old child is removed from its row, then the task
 * that puts the new icon in its place runs (DispatchRunnable5's kind 6, moved out).
 */
public final class ReplaceChildAction implements Runnable {

    public final LinearLayout container;
    public final View previous;
    public final Function0 replaceTask;

    public ReplaceChildAction(LinearLayout container, View previous, Function0 replaceTask) {
        this.container = container;
        this.previous = previous;
        this.replaceTask = replaceTask;
    }

    @Override
    public final void run() {
        // The row is removed before the follow-up action runs.
        container.removeView(previous);
        replaceTask.invoke();
    }
}

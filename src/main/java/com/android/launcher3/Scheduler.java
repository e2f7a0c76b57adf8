package com.android.launcher3;

import android.content.Context;
import android.view.ViewGroup;
import kotlin.jvm.functions.Function0;

/**
 * The view holder of an AndroidView (Compose's AndroidViewHolder) as its commit callback reads it
 * (LambdaDispatcher kind 16): a view, whose handler runs the pending update block again.
 */
public abstract class Scheduler extends ViewGroup {
    public Function0 target;

    public Scheduler(Context context) {
        super(context);
    }
}

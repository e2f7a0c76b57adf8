package com.android.launcher3;

import androidx.fragment.app.FragmentActivity;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

/**
 * What a biometric prompt's WeakCallbackAdapter resolves its activity from: the activity that
 * shows the prompt, held weakly so that a pending prompt does not keep it alive.
 */
public final class ActivityHolder {
    public final Reference activityRef;

    public ActivityHolder(FragmentActivity activity) {
        this.activityRef = new WeakReference(activity);
    }
}

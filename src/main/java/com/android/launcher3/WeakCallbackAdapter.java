package com.android.launcher3;

import androidx.fragment.app.FragmentActivity;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class WeakCallbackAdapter extends ContinuationIntercepter {
    public final ResultHandler handler;
    public final WeakReference targetRef;

    public WeakCallbackAdapter(ResultHandler handler, ActivityHolder holder) {
        this.handler = handler;
        // The holder is held weakly, so callbacks may find it collected and get a null activity.
        this.targetRef = new WeakReference(holder);
    }

    public static FragmentActivity resolveActivity(WeakReference weakReference) {
        FragmentActivity launcherActivity = null;
        // Returns null when either the holder or its activity reference is gone or the activity
        // was collected.
        if (weakReference.get() != null) {
            Reference reference = ((ActivityHolder) weakReference.get()).activityRef;
            if (reference != null) {
                launcherActivity = (FragmentActivity) reference.get();
            }
        }
        return launcherActivity;
    }

    @Override // com.android.launcher3.ContinuationIntercepter
    public final void onCleared() {
        resolveActivity(this.targetRef);
        // Only checks that handler is non-null; the activity resolved above is not used.
        this.handler.getClass();
    }

    @Override // com.android.launcher3.ContinuationIntercepter
    public final void onSelected(SelectionItem resultItem) {
        resolveActivity(this.targetRef);
        this.handler.notifyResult(resultItem);
    }

    @Override // com.android.launcher3.ContinuationIntercepter
    public final void onTextChanged(int keyCode, CharSequence charSequence) {
        FragmentActivity activity = resolveActivity(this.targetRef);
        // Activity may be null here when the holder or activity has been released.
        this.handler.notifyInput(activity, keyCode, charSequence);
    }
}

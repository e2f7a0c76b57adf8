/*
 * Reacts to lifecycle events of one ActivityBackPressOwner, with the behaviour picked by the class
 * id fixed at construction. Id 0 cancels pending input events on the owner's window when it stops.
 * Any other id acts on destroy: it clears the owner's context helper, clears its view-model store
 * unless a configuration change is under way, and then tells its fully-drawn reporter.
 */
package com.android.launcher3;

import android.app.Activity;
import android.view.View;
import android.view.Window;

public final class ActivityLifecycleObserver implements LifecycleStateObserver {
    public final int $r8$classId;
    public final ActivityBackPressOwner this$0;

    public ActivityLifecycleObserver(ActivityBackPressOwner owner, int classId) {
        this.$r8$classId = classId;
        this.this$0 = owner;
    }

    @Override
    public final void onStateChanged(StateProvider source, LifecycleEvent event) {
        switch (this.$r8$classId) {
            case 0:
                Activity activity = this.this$0;
                if (event == LifecycleEvent.ON_STOP) {
                    Window window = activity.getWindow();
                    // peekDecorView returns null while no decor view has been created, so a stop
                    // before then cancels nothing.
                    if (window != null) {
                        View decorView = window.peekDecorView();
                        if (decorView != null) {
                            decorView.cancelPendingInputEvents();
                        }
                    }
                }
                return;
            default:
                ActivityBackPressOwner owner = this.this$0;
                if (event == LifecycleEvent.ON_DESTROY) {
                    owner.contextHelper.clearContext();
                    // Keep the retained state across configuration changes.
                    if (!owner.isChangingConfigurations()) {
                        owner.getViewModelStore().clear();
                    }

                    owner.fullyDrawnReporter.activityDestroyed();
                }
        }
    }
}

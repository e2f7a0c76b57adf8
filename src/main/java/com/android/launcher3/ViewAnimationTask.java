/*
 * Reaches the activity only through a weak reference, so a run after the launcher is gone does
 * nothing.
 */
package com.android.launcher3;

import android.animation.ObjectAnimator;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;

/**
 * Runs one of two jobs, picked by the constructor. Mode 0 fades a workspace state alpha up to 1;
 * mode 1, a copy of AndroidX's lifecycle dispatch runnable, is in ViewAnimationTaskKinds.
 */
public final class ViewAnimationTask implements Runnable {
    public boolean dispatched;
    public final int mode;
    public final Object source;
    public final Object target;

    public ViewAnimationTask(RefHolder refHolder, boolean z, Executor executor) {
        this.mode = 0;
        this.source = refHolder;
        // When dispatched is true, run uses the executor passed in here as the completion
        // listener.
        this.dispatched = z;
        this.target = executor;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                Launcher activity = (Launcher) ((WeakReference) ((RefHolder) this.source).ref).get();
                if (activity != null) {
                    AnimationListener animationListener = null;
                    if (this.dispatched) {
                        animationListener = (AnimationListener) (Executor) this.target;
                    }

                    AlphaProperty alphaProperty = activity.stateHolder.getState(1);
                    // Animates only when the alpha is below 1; at 0.4 it runs from 0.4 to 1, and
                    // at 1 it skips the animation.
                    if (alphaProperty.alpha < 1.0f) {
                        ObjectAnimator ofFloat = ObjectAnimator.ofFloat(alphaProperty, AlphaGroup.ALPHA, 1.0f);
                        if (animationListener != null) {
                            ofFloat.addListener(new SwitchAnimatorListener(10, animationListener));
                        }
                        ofFloat.start();
                        return;
                    }
                    // Already opaque, so no animation runs and the listener, if there is one, is
                    // notified at once.
                    if (animationListener != null) {
                        animationListener.onComplete();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}

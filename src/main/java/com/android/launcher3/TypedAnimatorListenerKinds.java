package com.android.launcher3;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.android.launcher3.folder.Folder;

/**
 * TypedAnimatorListener's types 1, 2, 7, 8 and the default, with their part of its onAnimationStart
 * (types 1 and 7), moved out verbatim so that TypedAnimatorListener (types 0, 3, 4, 5 and 6) can compile. Nothing creates these types (type 3, the folder
 * reveal's, builds: FolderAnimationListener hands on to it); type 7
 * copies androidx.transition.Transition's runAnimator listener (`androidx.transition.Transition$2`:
 * a running animator in and out of the transition's lists), and the rest need pieces that stand
 * nowhere: Folder.currentAnimator (the built folder animates through
 * FolderAnimatorListener), RunnableHolder, AnimationHost.progressAnimator, ViewUtils.attachHost and
 * Workspace.removeQsbRunnable. Stays on the left-out list.
 */
public final class TypedAnimatorListenerKinds extends AnimatorListenerAdapter {
    public final int type;
    public final Object primary;
    public Object secondary;

    public TypedAnimatorListenerKinds(final Object primary, final int type, final Object secondary) {
        this.type = type;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        Folder folder;
        switch (type) {
            case 1:
                folder = (Folder) primary;
                folder.animatingState = 1;
                folder.currentAnimator = (AnimatorSet) secondary;

                return;
            // The transition tracks running animators; type 7's end removes this one again.
            case 7:
                ((Transition) primary).animators.add(animator);
                break;
            default:
                super.onAnimationStart(animator);
                break;
        }
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        Object anim = primary;
        Folder folder;
        switch (type) {
            case 1:
                ((Folder) anim).currentAnimator = null;

                return;
            case 2:
                // The runnable may be null; pendingRunnable is cleared either way.
                final FolderRunnable fr = (FolderRunnable) secondary;
                if (fr != null)
                    fr.run();

                ((RunnableHolder) anim).pendingRunnable = null;

                return;
            case 7:
                final Transition transition = (Transition) anim;
                ((ArrayMap2) secondary).remove(animator);
                transition.animators.remove(animator);
                break;
            case 8:
                final AnimationHost host = (AnimationHost) secondary;
                // Progress is forced to 1 before attaching, so the host is attached in its end
                // state.
                host.progressAnimator.setProgress(1.0f);

                ViewUtils.attachHost((View) anim, host);
                break;
            default:
                // Runs the workspace's removeQsbRunnable and then secondary, each only when
                // non-null.
                Workspace workspace = (Workspace) anim;
                if (workspace.removeQsbRunnable != null)
                    workspace.removeQsbRunnable.run();
                if (secondary != null)
                    ((Runnable) secondary).run();
                break;
        }
    }
}

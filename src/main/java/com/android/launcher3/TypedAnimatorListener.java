package com.android.launcher3;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.util.Property;
import android.view.HapticFeedbackConstants;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.android.launcher3.folder.Folder;

import java.util.HashSet;

import projekt.launcher.App;

/**
 * Universal animation listener of different types
 */
public final class TypedAnimatorListener extends AnimatorListenerAdapter {

    /**
     * type selects the behaviour in both callbacks. primary and secondary are cast to whatever
     * that type expects.
     */
    public final int type;
    public final Object primary;
    public Object secondary;

    /**
     * flag is not stored or read.
     */
    public TypedAnimatorListener(int type, Object secondary, Object primary, boolean flag) {
        this.type = type;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Type 5: on end, the property is set to argument on the animator's target, so the animator
     * must be an ObjectAnimator.
     */
    public TypedAnimatorListener(Property property, Float argument) {
        this.type = 5;
        // Secondary object shall be always the property
        this.primary = argument;
        this.secondary = property;
    }

    public TypedAnimatorListener(final Object primary, final int type, final Object secondary) {
        this.type = type;
        this.primary = primary;
        this.secondary = secondary;
    }

    // Folder animation
    public TypedAnimatorListener(Folder folder) {
        // secondary stays null until onAnimationStart stores the folder's outline provider in it.
        this.type = 3;
        this.primary = folder;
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
            // Removing the outline and offsetting translationZ by the elevation brings z to 0 for
            // the animation. Both are restored in onAnimationEnd.
            case 3:
                folder = (Folder) primary;
                secondary = folder.getOutlineProvider();
                folder.setOutlineProvider(null);
                folder.setTranslationZ(-folder.getElevation());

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
        // Any type other than 0 through 8 falls to the default branch and treats primary as a
        // Workspace.
        Object anim = primary;
        Folder folder;
        switch (type) {
            case 0:
                final GestureStateManager gestureStateManager = (GestureStateManager) anim;
                // Clears the pending animation only if it is still the one this listener was
                // given, so a newer one is kept.
                if (gestureStateManager.pendingAnimation == (GestureAnimation) secondary)
                    gestureStateManager.pendingAnimation = null;

                return;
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
            case 3:
                folder = (Folder) anim;
                folder.setTranslationZ(0.0F);
                folder.elevationAnimator = null;
                folder.invalidate();
                folder.setOutlineProvider((ViewOutlineProvider) secondary);

                return;
            case 4:
                ((Context) secondary).startActivity((Intent) anim);
                break;
            case 5:
                ((Property) secondary).set(((ObjectAnimator) animator).getTarget(), (Float) anim);
                break;
            case 6:
                final AllAppsButton allAppsButton = (AllAppsButton) anim;
                allAppsButton.getOverlay().remove((Drawable) secondary);
                allAppsButton.onDrawableRemoved((Drawable) secondary);

                // The remaining steps run only when isValidItem(LayoutMode.typeB) is false.
                if (!AppComponentProvider.get(allAppsButton.getContext()).launcher.isValidItem(LayoutMode.typeB)) {
                    Launcher currentLauncher = AppComponentProvider.getCurrent().launcher;
                    if (currentLauncher != null && currentLauncher.stateManager != null)
                        currentLauncher.stateManager.onItemRemoved(LayoutMode.typeB);

                    HashSet pendingPackages = App.pendingPackages;

                    // The haptic call ignores the view's own setting, so the preference alone
                    // decides it.
                    if (LauncherHelper.getPrefsHolder().isHapticEnabled()) {
                        AppComponentProvider.getCurrent().launcher.dragLayer.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY, HapticFeedbackConstants.FLAG_IGNORE_VIEW_SETTING);
                    }
                }
                break;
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

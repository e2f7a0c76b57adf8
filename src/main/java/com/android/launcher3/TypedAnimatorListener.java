/*
 * Runs one of several fixed actions when an animation starts or ends, chosen by the integer type
 * given at construction. primary and secondary carry the objects each type acts on and are cast
 * back in the callbacks, so a constructor must pair the type with objects of the matching classes.
 * For the folder type, onAnimationStart saves the outline provider into secondary and
 * onAnimationEnd restores it, so the two callbacks depend on running in that order.
 */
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
     * Selects the branch in both callbacks. Values other than 0 and 3 to 6 make onAnimationEnd
     * throw.
     */
    public final int type;
    public final Object primary;
    /**
     * Not final because the folder type overwrites it at animation start with the saved outline
     * provider.
     */
    public Object secondary;

    /**
     * The boolean argument is neither stored nor read.
     */
    public TypedAnimatorListener(int type, Object secondary, Object primary, boolean flag) {
        this.type = type;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * At animation end this type writes the Float through the Property onto the animator's target.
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
        this.type = 3;
        this.primary = folder;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        Folder folder;
        // Types 1 and 7 (the other types that start something) are in TypedAnimatorListenerKinds.
        switch (type) {
            case 3:
                folder = (Folder) primary;
                secondary = folder.getOutlineProvider();
                folder.setOutlineProvider(null);
                // A translationZ of minus the elevation puts the folder's total z at 0; for
                // example, elevation 8 gives translationZ -8.
                folder.setTranslationZ(-folder.getElevation());

                return;
            default:
                super.onAnimationStart(animator);
                break;
        }
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // Types 1, 2, 7, 8 and the default are in TypedAnimatorListenerKinds.
        Object anim = primary;
        Folder folder;
        switch (type) {
            case 0:
                final StateTouchController gestureStateManager = (StateTouchController) anim;
                // The pending animation is cleared only if it is still the same instance this
                // listener was made for, compared by reference, so a newer one set in the meantime
                // is kept.
                if (gestureStateManager.pendingAnimation == (StateAnimation) secondary)
                    gestureStateManager.pendingAnimation = null;

                return;
            case 3:
                folder = (Folder) anim;
                folder.setTranslationZ(0.0F);
                folder.elevationAnimator = null;
                folder.invalidate();
                // Restores the provider saved at start. If onAnimationStart never ran for this
                // listener, secondary is null and the folder is left with no outline provider.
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
                // The same drawable held in secondary is removed from the overlay and then
                // reported to the button.
                allAppsButton.getOverlay().remove((Drawable) secondary);
                allAppsButton.onDrawableRemoved((Drawable) secondary);

                // The remaining steps run only when the launcher is not in all apps (DragSource.typeB).
                if (!AppComponentProvider.getInstance(allAppsButton.getContext()).launcher.isInState(DragSource.typeB)) {
                    Launcher currentLauncher = AppComponentProvider.getInstance().launcher;
                    if (currentLauncher != null && currentLauncher.stateManager != null)
                        currentLauncher.stateManager.goToState(DragSource.typeB);

                    HashSet pendingPackages = App.pendingPackages;

                    if (LauncherHelper.getPrefsHolder().isHapticGestureEnabled()) {
                        AppComponentProvider.getInstance().launcher.dragLayer.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY, HapticFeedbackConstants.FLAG_IGNORE_VIEW_SETTING);
                    }
                }
                break;
            default:
                throw new IllegalArgumentException("listener type " + type + " (TypedAnimatorListenerKinds)");
        }
    }
}

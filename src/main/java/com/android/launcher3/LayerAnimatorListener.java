/*
 * Reacts to animation start and end in one of two ways, chosen by the type given to the
 * constructor. With type 0 it adds a layer to the second view at start and removes it at end. With
 * any other type it flips the launcher animation-state flags. Repeat and cancel do nothing.
 */
package com.android.launcher3;

import android.animation.Animator;
import android.view.KeyEvent;
import android.view.ViewGroup;

/**
 * Mode 0 toggles a hardware layer on the given views for the duration of the animation;
 * any other mode updates the launcher's animation state flags instead.
 */
public final class LayerAnimatorListener implements Animator.AnimatorListener {

    /**
     * Zero selects the layer behaviour, and every other value selects the launcher-state
     * behaviour.
     */
    public final int layerType;
    public final KeyEvent.Callback firstView;
    public final KeyEvent.Callback secondView;

    /**
     * In mode 0 only the second view is used and it must be a ViewGroup. Otherwise the second view
     * must be a Launcher at start and the first view at end, or the casts throw
     * ClassCastException.
     */
    public LayerAnimatorListener(KeyEvent.Callback view1, KeyEvent.Callback view2, int type) {
        this.layerType = type;
        firstView = view1;
        secondView = view2;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        switch (layerType) {
            case 0:
            onLayerStarted(animator);
                break;
            default:
            notifyStateChanged(animator);
                break;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (layerType) {
            case 0:
            onLayerEnded(animator);
                break;
            default:
            onAnimationUpdated(animator);
                break;
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {

    }

    @Override
    public final void onAnimationCancel(Animator animator) {

    }

    /**
     * Marks the state as animating, then calls update so the new flag takes effect from the start.
     */
    private void notifyStateChanged(Animator animator) {
        ((Launcher) secondView).stateManager.animationState.animating = true;
        ((Launcher) secondView).stateManager.animationState.update();
    }

    /**
     * Clears animating and sets completed before a single update call, so update sees both final
     * values together.
     */
    private void onAnimationUpdated(Animator animator) {
        ((Launcher) firstView).stateManager.animationState.animating = false;
        ((Launcher) firstView).stateManager.animationState.completed = true;
        ((Launcher) firstView).stateManager.animationState.update();
    }

    /**
     * 2 is View.LAYER_TYPE_HARDWARE, so the group renders into an offscreen layer while it
     * animates.
     */
    private void onLayerStarted(Animator animator) {
        ((ViewGroup) secondView).setLayerType(2, null);
    }

    /**
     * 0 is View.LAYER_TYPE_NONE, which drops the layer that the start callback added.
     */
    private void onLayerEnded(Animator animator) {
        ((ViewGroup) secondView).setLayerType(0, null);
    }
}

/*
 * Keeps the accessibility importance of animated items in step with a state transition: at
 * animation start it applies the target state to the StateManager, and on successful end it runs
 * the optional end action, finishes the state, then marks every item hidden from accessibility for
 * DragSource.typeB or automatic otherwise.
 */
package com.android.launcher3;

import android.animation.Animator;
import android.view.View;

import java.util.ArrayList;

public final class AccessibilityAnimatorListener extends CancellableAnimatorListener {
    public final StateManager controller;
    public final DragSource state;
    public final Runnable endAction;

    public AccessibilityAnimatorListener(StateManager controller, DragSource state, Runnable endAction) {
        this.controller = controller;
        this.state = state;
        this.endAction = endAction;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        StateManager controller = this.controller;
        controller.applyState(this.state);
        ArrayList<AnimatedItem> items = controller.animatedItems;
        int size = items.size() - 1;
        // Walks the items from last to first; getClass only forces a NullPointerException on a
        // null entry.
        while (size >= 0) {
            AnimatedItem item = items.get(size);
            item.getClass();
            size--;
        }
    }

    @Override
    public final void onAnimationSuccess() {
        Runnable endAction = this.endAction;
        if (endAction != null) {
            endAction.run();
        }
        StateManager controller = this.controller;
        DragSource state = this.state;
        controller.finishState(state);
        ArrayList<AnimatedItem> items = controller.animatedItems;
        int size = items.size() - 1;
        while (size >= 0) {
            AnimatedItem item = items.get(size);
            // Every animated item must be an AllAppsButton at this point, or the cast throws
            // ClassCastException.
            AllAppsButton button = (AllAppsButton) item;
            boolean hidden = state == DragSource.typeB;
            button.setImportantForAccessibility(hidden ? View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS : View.IMPORTANT_FOR_ACCESSIBILITY_AUTO);
            size--;
        }
    }
}

/*
 * Turns a view's touch events into long-press callbacks. A down event posts a delayed check after
 * a scaled long-press timeout. An up or cancel event, or a move outside the view's bounds widened
 * by the touch slop, removes that check. A stylus with its secondary button pressed fires at once.
 * triggerLongPress calls the listener or the view's own performLongClick. pendingCheck and
 * hasLongPressTriggered are shared by every path so that a press fires at most once and only one
 * check is ever posted.
 */
package com.android.launcher3;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class LongPressDetector {
    public final ColorResourceTarget listener;
    public float timeoutMultiplier;
    public final float touchSlop;
    public final View view;
    public BinderDeathTask pendingCheck;
    public boolean hasLongPressTriggered;

    public LongPressDetector(View view, ColorResourceTarget listener) {
        this.view = view;
        this.listener = listener;
        // Scales the system timeout, so with a 500 ms timeout the check is posted for 375 ms.
        this.timeoutMultiplier = 0.75f;
        // Slop in pixels, scaled to the display, that widens the view bounds on move.
        this.touchSlop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
    }

    public final void onTouchEvent(MotionEvent event) {
        // getAction is compared with raw values, so only these four actions match and all others
        // fall through to default.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Removes any check left from an earlier gesture before posting a new one.
                cancelLongPress();
                boolean isButtonTriggered = (event.getToolType(0) == MotionEvent.TOOL_TYPE_STYLUS
                        && event.isButtonPressed(MotionEvent.BUTTON_SECONDARY)) ? true : false;
                // Posting comes before the stylus trigger, so triggerLongPress can remove this
                // check as soon as it fires.
                postCheckForLongPress();
                if (isButtonTriggered) {
                    triggerLongPress();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                cancelLongPress();
                break;
            case MotionEvent.ACTION_MOVE:
                float x = event.getX();
                float y = event.getY();
                // Check whether if motion event is out of bound - if yes, then cancel long press.
                if (!TouchUtils.pointInView(view, x, y, touchSlop)) {
                    cancelLongPress();
                } else if (pendingCheck != null) {
                    // Trigger long press when a stylus is used with its secondary button pressed.
                    if (event.getToolType(0) == MotionEvent.TOOL_TYPE_STYLUS && event.isButtonPressed(MotionEvent.BUTTON_SECONDARY)) {
                        triggerLongPress();
                    }
                }
                break;
            default:
        }
    }

    public final void triggerLongPress() {
        // Returns without removing pendingCheck, so a posted check stays scheduled.
        if (view.getParent() == null || !view.hasWindowFocus()) return;
        boolean handled = false;
        // Runs only once per press; without a listener, it also requires the view not to be
        // pressed.
        if ((!view.isPressed() || listener != null) && !hasLongPressTriggered) {
            if (listener != null) {
                listener.onLongClick(view);
                handled = true;
            } else {
                // If performLongClick returns false, hasLongPressTriggered stays false, yet the
                // pending check below is still removed.
                handled = view.performLongClick();
            }
            if (handled) {
                view.setPressed(false);
                // Blocks further triggers, for example from later stylus move events, until the
                // next down or cancel resets the flag.
                hasLongPressTriggered = true;
            }
            if (pendingCheck != null) {
                view.removeCallbacks(pendingCheck);
                pendingCheck = null;
            }
        }
    }

    public final void postCheckForLongPress() {
        this.hasLongPressTriggered = false;
        if (this.pendingCheck == null) {
            // Created lazily and kept across presses; cancelLongPress drops it.
            this.pendingCheck = new BinderDeathTask(10, this);
        }
        long delay = (long) (ViewConfiguration.getLongPressTimeout() * this.timeoutMultiplier);
        this.view.postDelayed(this.pendingCheck, delay);
    }

    public final void cancelLongPress() {
        this.hasLongPressTriggered = false;
        if (this.pendingCheck != null) {
            this.view.removeCallbacks(this.pendingCheck);
            this.pendingCheck = null;
        }
    }
}

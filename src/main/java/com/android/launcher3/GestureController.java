/*
 * Turns launcher touches into configured gesture actions. On each first-finger or extra-finger
 * down, shouldIntercept resets shared state and decides whether the launcher state or the touched
 * area takes the gesture. Otherwise it feeds each event to a GestureDetector, to a
 * ProgressController and to inline double-tap tracking. The ProgressController calls back
 * onDragStart, onDrag and onDragEnd, and onDrag reads the one-finger or two-finger swipe
 * preference and runs it through performGestureAction. The flags isTwoFinger, consumed and
 * swipeArmed are set at touch-down and read by the later calls.
 */
package com.android.launcher3;

import android.graphics.PointF;
import android.os.Handler;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.MotionEvent;

import java.util.HashSet;

import projekt.launcher.App;

public final class GestureController implements TouchEventHandler, TouchHandler {
    public final Launcher launcher;
    public final GestureDetector gestureDetector;
    public final ProgressController touchController;
    public final DoubleTapDetector doubleTap;
    public boolean swipeArmed;
    /**
     * Fixed at construction; since swipe-up defaults to all_apps, this is false only when both
     * swipe-up preferences hold an empty string.
     */
    public final boolean hasSwipeAction;
    public final Handler handler = new Handler();
    public boolean consumed;
    public final boolean swipeUpEnabled = true;
    public boolean isTwoFinger;
    public final PointF touchDownPoint = new PointF();

    public GestureController(Launcher launcher) {
        this.launcher = launcher;
        this.touchController = new ProgressController(launcher, this, ProgressController.DEFAULT_CONFIG);
        boolean enabled = true;
        this.gestureDetector = new GestureDetector(launcher, new GestureListener(1, this));
        this.doubleTap = new DoubleTapDetector(this);
        HashSet set = App.pendingPackages;
        String string = LauncherHelper.getPrefsHolder().preferences.getString("pref_swipe_up_action", "all_apps");
        if (TextUtils.isEmpty(string)) {
            String string2 = LauncherHelper.getPrefsHolder().preferences.getString("pref_two_finger_swipe_up_action", "");
            if (TextUtils.isEmpty(string2)) {
                enabled = false;
            }
        }
        this.hasSwipeAction = enabled;
    }

    @Override
    public final boolean handleTouch(MotionEvent event) {
        // Once intercepted, the rest of the gesture goes straight to the controller and is always
        // claimed.
        this.touchController.onTouch(event);
        return true;
    }

    @Override
    public final void onDragEnd(float progress, boolean straight) {
        this.swipeArmed = false;
        // The follow-up task is posted to the handler, so it runs after this callback returns
        // rather than inside it.
        this.handler.post(new BinderDeathTask(18, this.touchController));
    }

    @Override
    public final void onDragStart() {
        this.swipeArmed = true;
    }

    @Override
    public final void onDrag(float displacement, float velocityY) {
        if (this.swipeArmed) {
            Launcher launcher = this.launcher;
            PointF pointF = this.touchDownPoint;
            // Negative velocity means upward movement; for example, -3.0 triggers swipe-up and 1.0
            // does nothing and leaves the drag armed.
            if (velocityY < -2.25f) {
                if (this.hasSwipeAction) {
                    if (this.isTwoFinger) {
                        HashSet set = App.pendingPackages;
                        String string = LauncherHelper.getPrefsHolder().preferences.getString("pref_two_finger_swipe_up_action", "");
                        GestureUtilsKt.performGestureAction(launcher, string, false, pointF, false);
                    } else {
                        HashSet set = App.pendingPackages;
                        String string = LauncherHelper.getPrefsHolder().preferences.getString("pref_swipe_up_action", "all_apps");
                        GestureUtilsKt.performGestureAction(launcher, string, true, pointF, false);
                    }
                }
                // Disarms even when no swipe action exists, so each drag triggers at most one
                // action.
                this.swipeArmed = false;
            } else if (velocityY > 2.25f) {
                if (this.isTwoFinger) {
                    HashSet set = App.pendingPackages;
                    String string = LauncherHelper.getPrefsHolder().preferences.getString("pref_two_finger_swipe_down_action", "");
                    GestureUtilsKt.performGestureAction(launcher, string, false, pointF, false);
                } else {
                    HashSet set = App.pendingPackages;
                    String string = LauncherHelper.getPrefsHolder().preferences.getString("pref_swipe_down_action", "qs_pulldown");
                    GestureUtilsKt.performGestureAction(launcher, string, false, pointF, false);
                }
                // A swipe in either direction disarms here until the next drag starts.
                this.swipeArmed = false;
            }
        }
    }

    @Override
    public final boolean shouldIntercept(MotionEvent event) {
        // Masking with 255 gives the action code; 5 is ACTION_POINTER_DOWN and 0 is ACTION_DOWN,
        // so state resets when the first finger lands and again for each added finger.
        int actionMasked = event.getAction() & 255;
        if (actionMasked == 5 || event.getAction() == 0) {
            // This is true only with exactly two pointers down at that moment; a third finger sets
            // it back to false.
            this.isTwoFinger = event.getPointerCount() == 2;
            // When any check sets consumed, this method returns false for the rest of the gesture
            // without feeding any detector, until the next down.
            this.consumed = this.launcher.isInState(DragSource.typeB);
            if (this.launcher.dragLayer.matchesEvent(event)) {
                this.consumed = true;
            }
            if (this.launcher.dragLayer.isEventOver(this.launcher.hotseat, event)) {
                this.consumed = true;
            }
            if (AbstractFloatingView.getTopOpenViewWithType(this.launcher, AbstractFloatingView.TYPE_ALL) != null) {
                this.consumed = true;
            }
            if (this.launcher.isInState(DragSource.zeroState)) {
                this.consumed = true;
            }
            boolean swipeSetting = this.launcher.isInState(DragSource.overviewState);
            boolean swipeEnabled = this.hasSwipeAction;
            if (swipeSetting) {
                swipeEnabled = this.swipeUpEnabled && swipeEnabled;
            }
            ProgressController touchController = this.touchController;
            // Because swipeUpEnabled is always true, the overview check leaves swipeEnabled equal
            // to hasSwipeAction: direction 3 with a swipe action, 2 without.
            touchController.direction = swipeEnabled ? 3 : 2;
            touchController.ignoreSlop = false;
            // This point goes to the gesture actions and is copied for the double-tap action.
            this.touchDownPoint.set(event.getX(), event.getY());
        }
        if (this.consumed) {
            return false;
        }
        this.gestureDetector.onTouchEvent(event);
        this.touchController.onTouch(event);
        DoubleTapDetector doubleTap = this.doubleTap;
        doubleTap.getClass();
        int actionMasked2 = event.getActionMasked();
        // A two-finger double tap is tracked here; for example, a down at 1000 opens a window, and
        // each pointer-up with two pointers raises tapCount. The second full up, at 1200, fires
        // when tapCount is 2 and 200 is below the timeout.
        int i = DoubleTapDetector.doubleTapTimeout;
        if (actionMasked2 != 0) {
            if (actionMasked2 != 1) {
                if (actionMasked2 == 6) {
                    if (event.getPointerCount() == 2) {
                        doubleTap.tapCount++;
                    } else {
                        // A pointer-up with more than two pointers clears lastTapTime, so the next
                        // down opens a new window.
                        doubleTap.lastTapTime = 0L;
                    }
                }
            } else if (!doubleTap.tapPending) {
                doubleTap.tapPending = true;
            } else {
                long eventTime = event.getEventTime();
                if (doubleTap.tapCount == 2 && eventTime - doubleTap.lastTapTime < i) {
                    GestureController gestureController = doubleTap.listener;
                    if (!gestureController.launcher.isInState(DragSource.typeB)) {
                        PointF pointF = gestureController.touchDownPoint;
                        // A copy of the point is posted, so later downs cannot move the point the
                        // action receives.
                        gestureController.handler.post(new DispatchRunnable3(doubleTap, 16, new PointF(pointF.x, pointF.y)));
                    }
                    doubleTap.lastTapTime = 0L;
                }
            }
        } else if (doubleTap.lastTapTime == 0 || event.getEventTime() - doubleTap.lastTapTime > i) {
            doubleTap.lastTapTime = event.getDownTime();
            doubleTap.tapPending = false;
            doubleTap.tapCount = 0;
        }
        // The method intercepts only once the controller is dragging or settling.
        return this.touchController.isDraggingOrSettling();
    }
}

/*
 * Touch listener that watches a press on a view and, when the finger drags out of the view, opens
 * a popup and hands the rest of the gesture to it. A down event schedules two delayed callbacks. A
 * move beyond the view bounds plus touch slop cancels them, calls showPopup and sets handled.
 * While handled is set, each event is shifted into the popup view's coordinates and passed to it.
 * Forwarding ends on up or cancel, or when the popup stops consuming events, and then dismissPopup
 * runs.
 */
package com.android.launcher3;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public abstract class LongPressTouchListener implements View.OnTouchListener, View.OnAttachStateChangeListener {

    public final View view;

    public final int longPressTimeout;
    public final int tapTimeout;

    public final float touchSlop;

    /**
     * Reused for both screen-location reads on every forwarded event, so no array is allocated per
     * event.
     */
    public final int[] locationBuffer = new int[2];

    /**
     * Pointer captured on down; moves are tracked only for this pointer, and it is reset to -1 on
     * detach.
     */
    public int activePointerId;

    /**
     * Selects the forwarding branch of onTouch; it is set once showPopup succeeds and cleared when
     * forwarding ends or the view detaches.
     */
    public boolean handled;

    public TouchCallback tapRunnable;
    public TouchCallback longPressRunnable;

    public LongPressTouchListener(View target) {
        view = target;
        view.setLongClickable(true);
        view.addOnAttachStateChangeListener(this);

        ViewConfiguration configuration = ViewConfiguration.get(target.getContext());
        touchSlop = configuration.getScaledTouchSlop();
        tapTimeout = ViewConfiguration.getTapTimeout();
        // Midpoint of the tap and system long-press timeouts: with 100 ms and 500 ms this gives
        // 300 ms.
        longPressTimeout = (tapTimeout + ViewConfiguration.getLongPressTimeout()) / 2;
    }

    public abstract PopupContainer getPopup();

    public boolean dismissPopup() {
        PopupContainer popup = getPopup();
        // Returns true whether or not a popup was shown; onTouch turns that into handled becoming
        // false.
        if (popup == null || !popup.isVisible()) {
            return true;
        }
        popup.dismiss();
        return true;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        boolean wasHandled = handled;
        boolean newHandled = false;

        if (!wasHandled) {
            if (this.view.isEnabled()) {
                switch (event.getActionMasked()) {
                    // ACTION_DOWN: the two callbacks are created once with kinds 0 and 1 and
                    // reposted on every press.
                    case 0: {
                        activePointerId = event.getPointerId(0);
                        if (tapRunnable == null) {
                            tapRunnable = new TouchCallback(this, 0);
                        }
                        this.view.postDelayed(tapRunnable, tapTimeout);
                        if (longPressRunnable == null) {
                            longPressRunnable = new TouchCallback(this, 1);
                        }
                        this.view.postDelayed(longPressRunnable, longPressTimeout);
                        break;
                    }

                    case 2: {
                        int pointerIndex = event.findPointerIndex(activePointerId);
                        // The tracked pointer is not in this event, so the move is ignored.
                        if (pointerIndex < 0) {
                            break;
                        }
                        float x = event.getX(pointerIndex);
                        float y = event.getY(pointerIndex);
                        float slop = touchSlop;
                        // Pointer left the view bounds extended by the touch slop
                        if (!(x >= -slop)
                                || !(y >= -slop)
                                || !(x < this.view.getRight() - this.view.getLeft() + slop)
                                || !(y < this.view.getBottom() - this.view.getTop() + slop)) {
                            cancelPendingCallbacks();
                            // Keeps ancestors from taking the gesture once the popup is opening,
                            // so later moves still reach this listener.
                            this.view.getParent().requestDisallowInterceptTouchEvent(true);
                            if (showPopup()) {
                                newHandled = true;
                            }
                        }
                        break;
                    }

                    // ACTION_UP and ACTION_CANCEL end the press, so the delayed callbacks must not
                    // fire afterwards.
                    case 1:
                    case 3: {
                        cancelPendingCallbacks();
                        break;
                    }
                }
            }

            // A synthetic ACTION_CANCEL is sent to the view so its own press and long-click
            // handling stop once the popup owns the gesture.
            if (newHandled) {
                // Send fake cancel event
                long now = SystemClock.uptimeMillis();
                MotionEvent cancelEvent = MotionEvent.obtain(now, now, 3, 0, 0, 0);
                this.view.onTouchEvent(cancelEvent);
                cancelEvent.recycle();
            }
        } else {
            boolean forwarded = false;
            PopupContainer popup = getPopup();
            if (popup != null && popup.isVisible()) {
                PopupContentView popupView = popup.getPopupView();
                if (popupView != null && popupView.isShown()) {
                    MotionEvent forwardEvent = MotionEvent.obtainNoHistory(event);
                    int[] loc = locationBuffer;

                    // Translate the event from this view's coordinates into the popup's
                    this.view.getLocationOnScreen(loc);
                    forwardEvent.offsetLocation(loc[0], loc[1]);
                    popupView.getLocationOnScreen(loc);
                    forwardEvent.offsetLocation(-loc[0], -loc[1]);

                    boolean handledByPopup = popupView.handleTouch(forwardEvent, activePointerId);
                    forwardEvent.recycle();

                    int action = event.getActionMasked();
                    // Up or cancel ends forwarding even when the popup consumed the event.
                    if (handledByPopup && action != 1 && action != 3) {
                        forwarded = true;
                    }
                }
            }
            newHandled = forwarded;
            if (!newHandled) {
                // With the base dismissPopup returning true, handled becomes false here and
                // forwarding stops.
                newHandled = !dismissPopup();
            }
        }

        handled = newHandled;
        // Including wasHandled consumes the final event of a forwarded gesture even though handled
        // is now cleared.
        return newHandled || wasHandled;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        // Detaching drops any gesture in progress, so a reattached view starts with no forwarding
        // and no tracked pointer.
        handled = false;
        activePointerId = -1;
        if (tapRunnable != null) {
            this.view.removeCallbacks(tapRunnable);
        }
    }

    public abstract boolean showPopup();

    /**
     * Called on drag-out, up and cancel so that neither scheduled callback runs after the press
     * has ended.
     */
    public final void cancelPendingCallbacks() {
        if (longPressRunnable != null) {
            view.removeCallbacks(longPressRunnable);
        }
        if (tapRunnable != null) {
            view.removeCallbacks(tapRunnable);
        }
    }
}

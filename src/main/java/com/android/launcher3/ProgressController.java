/*
 * Touch events passed to onTouch in order, starting with ACTION_DOWN, update the displacement from
 * the down point and a smoothed velocity, and both persist between calls. Once a move passes the
 * slop in an allowed direction, setState switches to dragging and calls onDragStart. Each later
 * move reports onDrag with the slop taken off, and up or cancel switches to settling and calls
 * onDragEnd. computeDuration is static and uses no instance state.
 */
package com.android.launcher3;

import android.content.Context;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * Detects a vertical drag in the directions allowed and reports it to a TouchHandler (Launcher3's
 * SwipeDetector): idle, dragging once the finger passes the touch slop, settling after release.
 */
public final class ProgressController {
    /** The vertical axis, the only one the launcher's controllers use. */
    public static final int DEFAULT_CONFIG = 0;
    public static final int STATE_IDLE = 1;
    public static final int STATE_DRAGGING = 2;
    public static final int STATE_SETTLING = 3;
    /** direction bits: 1 = towards the top (negative displacement), 2 = towards the bottom. */
    public static final int DIRECTION_POSITIVE = 1;
    public static final int DIRECTION_NEGATIVE = 2;
    /** px per ms above which a release counts as a fling. */
    public static final float RELEASE_VELOCITY = 1.0f;
    private static final float ANIMATION_DURATION = 1200f;
    /**
     * A time constant of about 15.9 ms for the low-pass filter in computeVelocity.
     */
    private static final float VELOCITY_DAMPENING_RC = 1000f / (2f * (float) Math.PI * 10);

    public final TouchHandler listener;
    public final float touchSlop;
    public int direction;
    /** While settling, a new touch-down catches the drag again without waiting for the slop. */
    public boolean ignoreSlop;
    public float velocity;
    public int state = STATE_IDLE;
    private int activePointerId = -1;
    private final PointF downPos = new PointF();
    private final PointF lastPos = new PointF();
    private long lastMillis;
    private float displacement;
    private float lastDisplacement;
    private float subtractDisplacement;

    public ProgressController(Context context, TouchHandler listener, int axis) {
        this.listener = listener;
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public boolean isDraggingOrSettling() {
        return state == STATE_DRAGGING || state == STATE_SETTLING;
    }

    public void setState(int newState) {
        if (newState == STATE_DRAGGING) {
            // The slop is removed so the reported drag starts near zero. With slop 8, displacement
            // 20 reports 12, and displacement -20 reports -12.
            subtractDisplacement = displacement > 0 ? touchSlop : -touchSlop;
            // A drag caught during settling keeps the raw displacement, which ACTION_DOWN has just
            // reset to 0.
            if (state == STATE_SETTLING && ignoreSlop) {
                subtractDisplacement = 0;
            }
            listener.onDragStart();
        } else if (newState == STATE_SETTLING) {
            listener.onDragEnd(velocity, Math.abs(velocity) > RELEASE_VELOCITY);
        }
        // The state is assigned after the listener call, so onDragStart and onDragEnd still see
        // the previous state.
        state = newState;
    }

    private boolean shouldScrollStart(MotionEvent ev, int pointerIndex) {
        // Sideways motion raises the threshold: after 30 px horizontally, the vertical
        // displacement must reach 30 even if the slop is 8.
        float slop = Math.max(Math.abs(ev.getX(pointerIndex) - downPos.x), touchSlop);
        if (slop > Math.abs(displacement)) {
            return false;
        }
        // A positive displacement (downwards) needs bit 2, and a negative one needs bit 1.
        return ((direction & DIRECTION_NEGATIVE) != 0 && displacement > 0)
                || ((direction & DIRECTION_POSITIVE) != 0 && displacement < 0);
    }

    public boolean onTouch(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                activePointerId = ev.getPointerId(0);
                downPos.set(ev.getX(), ev.getY());
                lastPos.set(downPos);
                lastDisplacement = 0;
                displacement = 0;
                velocity = 0;
                if (state == STATE_SETTLING && ignoreSlop) {
                    setState(STATE_DRAGGING);
                }
                break;
            case MotionEvent.ACTION_POINTER_UP: {
                int index = ev.getActionIndex();
                if (ev.getPointerId(index) == activePointerId) {
                    int newIndex = index == 0 ? 1 : 0;
                    // The down point shifts by the old pointer's offset so displacement does not
                    // jump. With down y 100, last y 160 and the new pointer at 300, down becomes
                    // 240.
                    downPos.set(ev.getX(newIndex) - (lastPos.x - downPos.x), ev.getY(newIndex) - (lastPos.y - downPos.y));
                    lastPos.set(ev.getX(newIndex), ev.getY(newIndex));
                    activePointerId = ev.getPointerId(newIndex);
                }
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                int index = ev.findPointerIndex(activePointerId);
                // The active pointer is absent from this event.
                if (index == -1) {
                    break;
                }
                displacement = ev.getY(index) - downPos.y;
                computeVelocity(ev.getY(index) - lastPos.y, ev.getEventTime());
                if (state != STATE_DRAGGING && shouldScrollStart(ev, index)) {
                    setState(STATE_DRAGGING);
                }
                if (state == STATE_DRAGGING && displacement != lastDisplacement) {
                    lastDisplacement = displacement;
                    listener.onDrag(displacement - subtractDisplacement, velocity);
                }
                // This is updated after computeVelocity, which needs the previous position for its
                // delta.
                lastPos.set(ev.getX(index), ev.getY(index));
                break;
            }
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                if (state == STATE_DRAGGING) {
                    setState(STATE_SETTLING);
                }
                break;
            default:
                break;
        }
        // Every event is consumed, whatever the state.
        return true;
    }

    private void computeVelocity(float delta, long millis) {
        float deltaMillis = millis - lastMillis;
        lastMillis = millis;
        float newVelocity = deltaMillis > 0 ? delta / deltaMillis : 0;
        // A near-zero velocity is replaced outright. Otherwise alpha = dt / (RC + dt), so dt 16
        // gives about 0.5, and old velocity 2 with new 4 gives about 3.
        if (Math.abs(velocity) < 0.001f) {
            velocity = newVelocity;
        } else {
            float alpha = deltaMillis / (VELOCITY_DAMPENING_RC + deltaMillis);
            velocity = (1 - alpha) * velocity + alpha * newVelocity;
        }
    }

    /** The duration of a settle animation over progress at velocity (px per ms). */
    public static long computeDuration(float velocity, float progress) {
        // For velocity 4 and progress 0.5, the divisor is 2 and the result is 1200 / 2 * 0.5 = 300
        // ms. Velocity 0 with progress 0.1 gives 120 ms, and 100 ms is the floor.
        float velocityDivisor = Math.max(2f, Math.abs(0.5f * velocity));
        float travelDistance = Math.max(0.2f, progress);
        return (long) Math.max(100, ANIMATION_DURATION / velocityDivisor * travelDistance);
    }
}

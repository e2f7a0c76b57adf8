/*
 * RelativeLayout that draws selected children shifted vertically by verticalOffset, clipped to the
 * area from getClipTop down to the bottom edge. Children are picked by id with addOffsetChild.
 * Every other child draws normally. An underdamped spring, driven through the shared sharedPool
 * property, brings the offset back to rest at zero.
 */
package com.android.launcher3;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.dynamicanimation.animation.SpringAnimation;
import androidx.dynamicanimation.animation.SpringForce;

public abstract class OffsetRelativeLayout extends RelativeLayout {

    /**
     * One static instance is shared by every layout and passed to each SpringAnimation as the
     * property it animates.
     */
    public static final OffsetPool sharedPool = new OffsetPool(1);
    public final SparseBooleanArray offsetChildIds;
    public final SpringAnimation animator;
    public float verticalOffset;
    public OverscrollEdgeEffect2 stateListener;

    public OffsetRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        offsetChildIds = new SparseBooleanArray();
        verticalOffset = 0.0f;
        animator = new SpringAnimation(this, sharedPool);
        // The spring rests at offset 0. With stiffness 850 (natural frequency sqrt(850), about
        // 29.2) and damping ratio 0.5, it is underdamped and bounces past the target.
        SpringForce spring = new SpringForce(0.0f);
        spring.setStiffness(850.0f);
        spring.setDampingRatio(0.5f);
        animator.setSpring(spring);
    }

    public final BounceEdgeEffectFactory createHelper() {
        return new BounceEdgeEffectFactory(this);
    }

    public int getClipTop() {
        return 0;
    }

    public void setVerticalOffset(float offset) {
        // Equal values skip invalidate, so repeated spring updates with no change cause no redraw.
        if (offset != verticalOffset) {
            verticalOffset = offset;
            invalidate();
        }
    }

    public final void animateTo(float target) {
        // The argument becomes the spring's start velocity, in value units per second, not an end
        // point: the spring always settles at the 0 set in the constructor. For example,
        // animateTo(-2000) starts from the current offset moving toward negative values at 2000
        // per second.
        animator.setStartVelocity(target);
        animator.setStartValue(verticalOffset);
        animator.start();
    }

    @Override
    public final boolean drawChild(Canvas canvas, View child, long drawingTime) {
        // A registered child is offset only while verticalOffset is non-zero. Ids never passed to
        // addOffsetChild read as false.
        if (verticalOffset != 0.0f && offsetChildIds.get(child.getId())) {
            int state = canvas.save();
            // The clip is applied before the translation, so it stays in the layout's coordinates
            // while the child moves.
            canvas.clipRect(0, getClipTop(), getWidth(), getHeight());
            canvas.translate(0.0f, verticalOffset);
            boolean result = super.drawChild(canvas, child, drawingTime);
            // Restoring the canvas keeps the clip and translation from leaking into the children
            // drawn after this one.
            canvas.restoreToCount(state);
            return result;
        }
        return super.drawChild(canvas, child, drawingTime);
    }

    public final void addOffsetChild(int id) {
        // Adding the same id twice just sets it to true again. No method here ever removes an id.
        offsetChildIds.put(id, true);
    }
}

package com.android.launcher3.dragndrop;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.android.launcher3.Launcher;

/**
 * The launcher's top view group (R.id.drag_layer): it holds the workspace and hotseat and maps
 * touches and child bounds into its own coordinates.
 */
public class DragLayer extends FrameLayout {
    public final Launcher activity;
    public DragController dragController;
    private final Rect hitRect = new Rect();

    public DragLayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        activity = Launcher.getLauncher(context);
    }

    /** Whether the event, in this layer's coordinates, falls inside the view. */
    public boolean isEventOver(View view, MotionEvent ev) {
        getDescendantRectRelativeToSelf(view, hitRect);
        return hitRect.contains((int) ev.getX(), (int) ev.getY());
    }

    /**
     * Sets r to the bounds of the descendant in this layer's coordinates and returns the scale
     * from the descendant to this layer.
     */
    public float getDescendantRectRelativeToSelf(View descendant, Rect r) {
        float[] pt = {0, 0, descendant.getWidth(), descendant.getHeight()};
        float scale = 1.0f;
        View v = descendant;
        while (v != this && v != null) {
            float[] corners = {pt[0], pt[1], pt[2], pt[3]};
            v.getMatrix().mapPoints(corners);
            for (int i = 0; i < 4; i += 2) {
                pt[i] = corners[i] + v.getLeft() - v.getScrollX();
                pt[i + 1] = corners[i + 1] + v.getTop() - v.getScrollY();
            }
            scale *= v.getScaleX();
            ViewParent parent = v.getParent();
            v = parent instanceof View ? (View) parent : null;
        }
        r.set(Math.round(pt[0]), Math.round(pt[1]), Math.round(pt[2]), Math.round(pt[3]));
        return scale;
    }
}

package com.android.launcher3;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.android.launcher3.dragndrop.DragLayer;

/**
 * A view that floats over the home screen in the drag layer while open (folders, popups, sheets:
 * Launcher3's AbstractFloatingView). Each kind answers to a type bit; 2047 asks for any kind.
 */
public abstract class AbstractFloatingView extends LinearLayout {
    public static final int TYPE_ALL = 2047;

    public boolean isOpen;

    public AbstractFloatingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Whether this view is of one of the kinds in the type bits. */
    protected abstract boolean isOfType(int type);

    /** The topmost open floating view of one of the given kinds in the launcher's drag layer, or null. */
    public static AbstractFloatingView getTopOpenViewWithType(Launcher launcher, int type) {
        DragLayer dragLayer = launcher.dragLayer;
        for (int i = dragLayer.getChildCount() - 1; i >= 0; i--) {
            View child = dragLayer.getChildAt(i);
            if (child instanceof AbstractFloatingView) {
                AbstractFloatingView view = (AbstractFloatingView) child;
                if (view.isOpen && view.isOfType(type)) {
                    return view;
                }
            }
        }
        return null;
    }
}

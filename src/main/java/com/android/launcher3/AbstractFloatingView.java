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

    /** Closes the view and takes it out of the drag layer (Launcher3 handleClose); kinds that animate override it. */
    public void close(boolean animate) {
        isOpen = false;
        if (getParent() instanceof android.view.ViewGroup) {
            ((android.view.ViewGroup) getParent()).removeView(this);
        }
    }

    /** Closes every open floating view in the launcher's drag layer (Launcher3 closeAllOpenViews). */
    public static void closeAllOpenViews(Launcher launcher, boolean animate) {
        DragLayer dragLayer = launcher.dragLayer;
        for (int i = dragLayer.getChildCount() - 1; i >= 0; i--) {
            View child = dragLayer.getChildAt(i);
            if (child instanceof AbstractFloatingView && ((AbstractFloatingView) child).isOpen) {
                ((AbstractFloatingView) child).close(animate);
            }
        }
    }

    /**
     * The model bound the widgets again (Launcher3's onWidgetsBound): a view that lists them shows
     * Launcher.dataHolder's rows anew; the others show no widgets and keep what they show.
     */
    public void refresh() {
    }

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

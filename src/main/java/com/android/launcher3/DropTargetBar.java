package com.android.launcher3;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.android.launcher3.dragndrop.DragController;

import java.util.ArrayList;

/**
 * The bar of drop targets (remove, app info, uninstall) at the top of the drag layer
 * (R.id.drop_target_bar). It shows while an item is dragged; its children that listen to drags are
 * its targets, which the launcher registers with the drag controller as listeners and drop targets.
 */
public class DropTargetBar extends LinearLayout implements DragController.DragListener {
    public DragController.DragListener[] targets = new DragController.DragListener[0];

    public DropTargetBar(Context context) {
        this(context, null);
    }

    public DropTargetBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(View.INVISIBLE);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ArrayList<DragController.DragListener> found = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof DragController.DragListener) {
                found.add((DragController.DragListener) getChildAt(i));
            }
        }
        targets = found.toArray(new DragController.DragListener[0]);
    }

    /** Shows the bar while an item is dragged. */
    @Override
    public void onDragStart(ItemInfo item) {
        setVisibility(View.VISIBLE);
    }

    @Override
    public void onDragEnd() {
        setVisibility(View.INVISIBLE);
    }
}

package com.android.launcher3.folder;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.android.launcher3.ItemPositionComparator;

/**
 * The open folder: a panel over the workspace that shows a folder's items in order.
 */
public class Folder extends LinearLayout {
    /** Orders a folder's items by rank, then row, then column. */
    public static final ItemPositionComparator ITEM_POS_COMPARATOR = new ItemPositionComparator();
    public static final Rect sTempRect = new Rect();

    public Folder(Context context) {
        this(context, null);
    }

    public Folder(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}

package com.android.launcher3;

import android.content.Context;

/**
 * The background of a cell of the drawer's work-profile section: whether its top and bottom are
 * rounded and whether it closes the row on the left or right (the names DrawerItemDecoration reads;
 * INFERENCE: the constructor takes them in that order). What draws it (DrawerItemDecoration) is left
 * out.
 */
public final class SectionDrawable {
    public final Context context;
    public final boolean roundedTop;
    public final boolean roundedBottom;
    public final boolean leftEdge;
    public final boolean rightEdge;

    public SectionDrawable(Context context, boolean roundedTop, boolean roundedBottom, boolean leftEdge, boolean rightEdge) {
        this.context = context;
        this.roundedTop = roundedTop;
        this.roundedBottom = roundedBottom;
        this.leftEdge = leftEdge;
        this.rightEdge = rightEdge;
    }
}

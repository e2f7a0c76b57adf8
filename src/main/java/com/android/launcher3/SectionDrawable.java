package com.android.launcher3;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import projekt.launcher.R;

/**
 * The background of a cell of the drawer's work-profile section (Launcher3's SectionDecorationHandler):
 * which of its corners are rounded (the names DrawerItemDecoration reads; INFERENCE: the constructor
 * takes them in Launcher3's order, top-left, top-right, bottom-left, bottom-right: the model passes its
 * bottom-left (8) and bottom-right (16) flags last). DrawerItemDecoration sets its bounds to the cell
 * and draws it.
 */
public class SectionDrawable {
    public final Context context;
    public boolean roundedTop;
    public boolean roundedBottom;
    public boolean leftEdge;
    public boolean rightEdge;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF bounds = new RectF();
    /** The fill (INFERENCE: Launcher3's section fill, a faint light grey) and its alpha. */
    public int color = 0xFFE0E0E0;
    public int alpha = 0x40;
    public final float radius;

    public SectionDrawable(Context context, boolean roundedTop, boolean roundedBottom, boolean leftEdge, boolean rightEdge) {
        this.context = context;
        this.roundedTop = roundedTop;
        this.roundedBottom = roundedBottom;
        this.leftEdge = leftEdge;
        this.rightEdge = rightEdge;
        radius = context.getResources().getDimension(R.dimen.all_apps_recycler_view_decorator_group_radius);
    }

    /** Fills bounds with paint, rounding the flagged corners. */
    public void draw(Canvas canvas) {
        float tl = roundedTop ? radius : 0;
        float tr = roundedBottom ? radius : 0;
        float bl = leftEdge ? radius : 0;
        float br = rightEdge ? radius : 0;
        Path path = new Path();
        path.addRoundRect(bounds, new float[]{tl, tl, tr, tr, br, br, bl, bl}, Path.Direction.CW);
        canvas.drawPath(path, paint);
    }
}

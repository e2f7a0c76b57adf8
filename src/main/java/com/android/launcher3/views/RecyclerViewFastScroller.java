package com.android.launcher3.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The drawer list's fast-scroll thumb (Launcher3's RecyclerViewFastScroller), with only what its
 * callers use: the thumb's paint (ResultDispatcher recolours it), its width (PropertyAdapter kind 25
 * animates it) and whether the thumb was dragged away from the list's scroll position
 * (FloatingHeaderView.scrollToTop reattaches it).
 */
public class RecyclerViewFastScroller extends View {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** The thumb's width in pixels. */
    public int width;
    /** Whether the thumb stands where the user dragged it rather than at the list's scroll position. */
    public boolean thumbDetached;

    public RecyclerViewFastScroller(Context context, AttributeSet attrs) {
        super(context, attrs);
        width = Math.round(4 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRect(getWidth() - width, 0, getWidth(), getHeight(), paint);
    }
}

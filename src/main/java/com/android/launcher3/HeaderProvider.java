package com.android.launcher3;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

/**
 * The drawer list's focus indicator (Launcher3's FocusIndicatorHelper): the grid's icons report their
 * keyboard focus to it, and DrawerItemDecoration draws the focused icon's outline through it.
 */
public final class HeaderProvider implements View.OnFocusChangeListener {
    public final View container;
    private final Paint paint = new Paint();
    private View focusedView;

    public HeaderProvider(View container) {
        this.container = container;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2 * container.getResources().getDisplayMetrics().density);
        paint.setColor(0x80FFFFFF);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        focusedView = hasFocus ? v : null;
        container.invalidate();
    }

    /** Outlines the focused icon, if any. */
    public void drawHeaders(Canvas canvas) {
        if (focusedView != null && focusedView.getParent() == container) {
            canvas.drawRect(focusedView.getLeft(), focusedView.getTop(), focusedView.getRight(),
                    focusedView.getBottom(), paint);
        }
    }
}

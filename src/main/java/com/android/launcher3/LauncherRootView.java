package com.android.launcher3;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.WindowInsets;
import android.widget.FrameLayout;

import com.android.launcher3.dragndrop.DragLayer;

/** The root of the launcher's layout (R.id.launcher). */
public class LauncherRootView extends FrameLayout {
    public LauncherRootView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Hands the system bars' insets to each child that places itself by them (the scrim). */
    @Override
    public WindowInsets onApplyWindowInsets(WindowInsets windowInsets) {
        DragLayer.handOn(this, new Rect(windowInsets.getSystemWindowInsetLeft(), windowInsets.getSystemWindowInsetTop(),
                windowInsets.getSystemWindowInsetRight(), windowInsets.getSystemWindowInsetBottom()));
        return super.onApplyWindowInsets(windowInsets);
    }

    /** Asks for the window insets again, so the children lay out for the current rotation. */
    public void refresh() {
        requestApplyInsets();
        requestLayout();
    }
}

package com.android.launcher3;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The root of the launcher's layout (R.id.launcher). */
public class LauncherRootView extends FrameLayout {
    public LauncherRootView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Asks for the window insets again, so the children lay out for the current rotation. */
    public void refresh() {
        requestApplyInsets();
        requestLayout();
    }
}

package com.android.launcher3;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * The dock (R.id.hotseat): a frame that holds the dock's cell layout (content) and belongs to the
 * launcher that inflated it. The dock's grid is the grid profile's dock column count (widgetColumns,
 * which the "pref_hotseat_columns" setting overrides) by one row, or two with the two-row dock
 * setting (INFERENCE: no first-commit code that sizes the dock stands in the tree).
 */
public class Hotseat extends FrameLayout {
    public final Launcher launcher;
    public final CellLayout content;

    public Hotseat(Context context) {
        this(context, null);
    }

    public Hotseat(Context context, AttributeSet attrs) {
        super(context, attrs);
        launcher = Launcher.getLauncher(context);
        content = new CellLayout(context);
        if (launcher != null && launcher.deviceProfile != null) {
            content.setGridSize(launcher.deviceProfile.inv.widgetColumns,
                    LauncherHelper.getPrefsHolder().isTwoRowDockEnabled() ? 2 : 1);
        }
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** The view that holds the dock's icons. */
    public View getContentView() {
        return content;
    }

    /** The dock's page, compared with the workspace's current page. */
    public CellLayout getCurrentPage() {
        return content;
    }
}

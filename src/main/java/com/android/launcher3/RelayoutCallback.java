package com.android.launcher3;

import android.view.View;

/**
 * Lays its view out again whenever a watched value changes (it was kind 2 of ContentCommitHandler:
 * BaseWidgetHostView's rounded-corner setting).
 */
public final class RelayoutCallback implements ResultCallback9 {
    public final View view;

    public RelayoutCallback(View view) {
        this.view = view;
    }

    @Override
    public void onResult(Object result) {
        Boolean changed = (Boolean) result;
        this.view.requestLayout();
    }
}

package com.android.launcher3;

import android.view.View;

/**
 * Keeps the first view that filter matches in out[0] and stops the walk there (Launcher3's
 * Workspace.getFirstMatch). kind is the number of this job in the R8-merged lambda it came from;
 * 16, the first match, is the only one the code creates; the others stand nowhere.
 */
public final class ViewMatchOperator implements ItemOperator {
    private final ItemOperator filter;
    private final View[] out;

    public ViewMatchOperator(ItemOperator filter, int kind, View[] out) {
        this.filter = filter;
        this.out = out;
    }

    @Override
    public boolean evaluate(ItemInfo info, View view) {
        if (filter.evaluate(info, view)) {
            out[0] = view;
            return true;
        }
        return false;
    }
}

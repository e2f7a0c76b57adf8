/*
 * Static pass-throughs that set and read an AbsListView's selected-child-view-enabled flag, each
 * forwarding to the same-named method on the view.
 */
package com.android.launcher3;

import android.widget.AbsListView;

public abstract class ListViewSelectionHelper {
    public static void setSelectedChildViewEnabled(final AbsListView view, final boolean enabled) {
        view.setSelectedChildViewEnabled(enabled);
    }

    public static boolean isSelectedChildViewEnabled(final AbsListView view) {
        return view.isSelectedChildViewEnabled();
    }
}

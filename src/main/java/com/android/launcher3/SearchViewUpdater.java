/*
 * Applies an integer result to a fallback search view, with mode choosing the target. Mode 0 sets
 * the text color, and any other mode tints the text cursor drawable.
 */
package com.android.launcher3;

import projekt.launcher.views.qsb.FallbackAppsSearchView;

public final class SearchViewUpdater implements ResultListener {
    public final int mode;
    public final FallbackAppsSearchView searchView;

    public SearchViewUpdater(FallbackAppsSearchView fallbackAppsSearchView, int i) {
        this.mode = i;
        this.searchView = fallbackAppsSearchView;
    }

    @Override // com.android.launcher3.ResultListener
    public final void onResult(Object result) {
        switch (this.mode) {
            case 0:
                this.searchView.setTextColor(((Integer) result).intValue());
                break;
            default:
                // Both modes cast the result to Integer, so a result of any other type throws.
                Integer num = (Integer) result;
                int searchViewId = FallbackAppsSearchView.SEARCH_VIEW_ID;
                FallbackAppsSearchView fallbackAppsSearchView = this.searchView;
                fallbackAppsSearchView.getClass();
                // The cursor tint is applied only when Utilities.ATLEAST_Q is true. Otherwise the
                // result is ignored.
                if (Utilities.ATLEAST_Q) {
                    ViewCompatKt.getTextCursorDrawable(fallbackAppsSearchView).setTint(num);
                    break;
                }
                break;
        }
    }
}

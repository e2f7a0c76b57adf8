/*
 * Focus listener bound to one SearchView that ignores which view changed and whether focus was
 * gained.
 */
package com.android.launcher3;

import android.view.View;

import androidx.appcompat.widget.SearchView;

public final class SearchFocusListener implements View.OnFocusChangeListener {
    public final SearchView searchView;

    public SearchFocusListener(SearchView searchView) {
        this.searchView = searchView;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        // Dereferences searchView, so a null view throws NullPointerException here.
        searchView.getClass();
    }
}

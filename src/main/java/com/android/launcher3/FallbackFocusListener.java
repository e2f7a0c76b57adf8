package com.android.launcher3;

import android.view.View;
import android.widget.TextView;

import projekt.launcher.views.qsb.AllAppsQsbLayout;

/**
 * Kind 0: the drawer's search field lost the focus with no text in it: the drawer's search bar
 * closes the field (all apps show again).
 */
public final class FallbackFocusListener implements View.OnFocusChangeListener {
    public final int kind;
    public final Object target;

    public FallbackFocusListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        switch (kind) {
            default:
                if (!hasFocus && ((TextView) view).getText().toString().trim().isEmpty()) {
                    ((AllAppsQsbLayout) target).hideFallbackSearch();
                }
                break;
        }
    }
}

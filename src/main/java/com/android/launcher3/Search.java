package com.android.launcher3;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import projekt.launcher.R;

/**
 * The drawer's search field for the "app_search" gesture and the home screen's search bar: once
 * the drawer is open, its search bar opens the field, which takes the focus, and the keyboard shows.
 */
public final class Search {
    /** After the drawer's open animation has started (the field is laid out by then). */
    public static final long FOCUS_DELAY_MS = 150L;

    private Search() {
    }

    public static void focusDelayed(Launcher launcher) {
        if (launcher.allAppsView == null) {
            return;
        }
        launcher.allAppsView.postDelayed(() -> {
            EditText field = findField(launcher.allAppsView);
            if (field == null) {
                // The drawer's search bar opens its field on a tap.
                View bar = launcher.allAppsView.findViewById(R.id.search_container_all_apps);
                if (bar != null && bar.getVisibility() == View.VISIBLE) {
                    bar.performClick();
                    field = findField(launcher.allAppsView);
                }
            }
            if (field != null && field.requestFocus()) {
                InputMethodManager imm = (InputMethodManager) launcher.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(field, InputMethodManager.SHOW_IMPLICIT);
            }
        }, FOCUS_DELAY_MS);
    }

    /** The first text field in the drawer (its search bar). */
    static EditText findField(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText field = findField(group.getChildAt(i));
                if (field != null) {
                    return field;
                }
            }
        }
        return null;
    }
}

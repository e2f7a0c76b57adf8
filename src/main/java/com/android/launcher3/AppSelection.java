package com.android.launcher3;

import java.util.Map;

/**
 * What an app picker page shows: every app (in label order) and whether it is checked. The save
 * action (PreferenceActions kind 0) hands the checked ids on.
 */
public final class AppSelection {
    public final Map<SelectionItem, Boolean> selections;

    public AppSelection(Map<SelectionItem, Boolean> selections) {
        this.selections = selections;
    }
}

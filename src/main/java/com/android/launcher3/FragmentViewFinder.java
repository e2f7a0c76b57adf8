/*
 * Looks up views inside a BaseStateHolder's current view for ColorSchemeFactory callers. Call
 * hasView first, because findViewById throws when no view is set.
 */
package com.android.launcher3;

import android.view.View;

public final class FragmentViewFinder extends ColorSchemeFactory {
    public final BaseStateHolder fragment;

    public FragmentViewFinder(BaseStateHolder fragment) {
        this.fragment = fragment;
    }

    @Override
    public final View findViewById(int resourceId) {
        // The holder's view is read on each call, so lookups follow the view being set or cleared
        // later.
        View parent = this.fragment.view;
        if (parent == null) {
            throw new IllegalStateException("Fragment " + this.fragment + " does not have a view");
        }
        return parent.findViewById(resourceId);
    }

    @Override
    public final boolean hasView() {
        return this.fragment.view != null;
    }
}

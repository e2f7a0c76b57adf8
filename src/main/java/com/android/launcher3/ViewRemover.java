/*
 * A stateless singleton that hands an attached view and its parent to
 * ViewParentHelper.notifyParent; views without a parent are skipped.
 */
package com.android.launcher3;

import android.view.ViewParent;

public final
class ViewRemover
{
    public static final
    ViewRemover INSTANCE = new ViewRemover();
    
    public final
    void remove(final DescendantView child)
    {
        final ViewParent parent = child.getParent();
        if (parent != null) {
            ViewParentHelper.notifyParent(parent, child, child);
        }
    }
}

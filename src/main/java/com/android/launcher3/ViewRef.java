/*
 * Pairs a host view with an ActionModeHandler whose HostAction refers back to this object; phase
 * starts at 2.
 */
package com.android.launcher3;

import android.view.ActionMode;

public final class ViewRef {
    public final DescendantView host;
    public final ActionModeHandler helper;
    public ActionMode actionMode;
    public int phase;

    public ViewRef(DescendantView host) {
        this.host = host;
        this.helper = new ActionModeHandler(new HostAction(5, this));
        this.phase = 2;
    }
}

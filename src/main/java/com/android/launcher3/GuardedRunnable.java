/*
 * Passes the item to the view's listener on every run, then runs the owner's action only if the
 * owner's done flag is still false.
 */
package com.android.launcher3;

import android.view.View;

public final class GuardedRunnable implements Runnable {
    public final ActionOwner owner;
    public final View view;
    public final ItemInfoWithIcon item;

    public GuardedRunnable(ActionOwner owner, ItemListener listener, ItemInfoWithIcon item) {
        this.owner = owner;
        this.view = (View) listener;
        this.item = item;
    }

    @Override
    public final void run() {
        ActionOwner owner = this.owner;
        ((ItemListener) this.view).onItem(this.item);
        if (owner.done) {
            return;
        }
        // The flag is set before the action runs.
        owner.done = true;
        owner.action.run();
    }
}

/*
 * Adapts ActionMode.Callback to an ActionModeHandler: click and prepare events return whatever the
 * handler decides, creation always returns true so the mode always starts, and destruction
 * finishes the handler's pending action if one exists.
 */
package com.android.launcher3;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

public final class ActionModeCallback implements ActionMode.Callback {
	public final ActionModeHandler owner;

	public ActionModeCallback(final ActionModeHandler owner) {
		this.owner = owner;
	}

	@Override
	public final boolean onActionItemClicked(final ActionMode actionMode, final MenuItem menuItem) {
		return this.owner.handleItemClick(actionMode, menuItem);
	}

	@Override
	public final boolean onCreateActionMode(final ActionMode actionMode, final Menu menu) {
		this.owner.handleCreate(actionMode, menu);
		return true;
	}

	@Override
	public final void onDestroyActionMode(final ActionMode actionMode) {
		// The cast throws ClassCastException if the owner's action is set to anything other than a
		// RemoveOperation.
		final RemoveOperation mAction = (RemoveOperation) this.owner.action;
		if (mAction != null) {
			mAction.finish();
		}
	}

	@Override
	public final boolean onPrepareActionMode(final ActionMode actionMode, final Menu menu) {
		return this.owner.handlePrepare(actionMode, menu);
	}
}

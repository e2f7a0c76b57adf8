/*
 * Connects a dialog that lists a menu's items to that menu's model. Item clicks run the chosen
 * item's action, and MENU or BACK presses dismiss the dialog. Dismissing the dialog reports to the
 * builder that all menus are closing. The three public fields must be set before the dialog sends
 * events; only onCloseMenu null-checks the dialog.
 */
package com.android.launcher3;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

public final class DialogKeyHandler implements DialogInterface.OnKeyListener,
        DialogInterface.OnClickListener, DialogInterface.OnDismissListener, MenuCallback {

    public MenuDialog dialog;
    public DialogBuilder builder;
    public ActionMenuBuilder menu;

    @Override
    public final boolean onSubMenuSelected(MenuBuilder subMenu) {
        return false;
    }

    @Override
    public final void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
        // Close events for some other menu are ignored unless every menu is closing.
        if (allMenusAreClosing || menu == this.menu) {
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (builder.adapter == null) {
            // The adapter is built on the first click and reused, so later positions map through
            // the same item list.
            builder.adapter = new ItemAdapter(builder);
        }
        menu.performItemAction(builder.adapter.getItem(which), null, 0);
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        builder.onCloseMenu(menu, true);
    }

    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        final MenuBuilder menu = this.menu;
        if (keyCode == KeyEvent.KEYCODE_MENU || keyCode == KeyEvent.KEYCODE_BACK) {
            // Only the first down press starts tracking; a repeated down falls through to
            // performShortcut.
            if (event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
                final Window window = this.dialog.getWindow();
                if (window != null) {
                    final View decor = window.getDecorView();
                    if (decor != null) {
                        final KeyEvent.DispatcherState ds = decor.getKeyDispatcherState();
                        if (ds != null) {
                            ds.startTracking(event, this);
                            return true;
                        }
                    }
                }
            } else if (event.getAction() == KeyEvent.ACTION_UP && !event.isCanceled()) {
                final Window window = this.dialog.getWindow();
                if (window != null) {
                    final View decor = window.getDecorView();
                    if (decor != null) {
                        final KeyEvent.DispatcherState ds = decor.getKeyDispatcherState();
                        // Dismiss only when this up event ends a press this handler tracked; an
                        // untracked up falls through to performShortcut.
                        if (ds != null && ds.isTracking(event)) {
                            menu.setHandled(true);
                            // This is the dialog parameter passed to onKey, not the field.
                            dialog.dismiss();
                            return true;
                        }
                    }
                }
            }
        }

        // Any other key, or a MENU or BACK event not consumed above, is offered to the menu as a
        // shortcut with flags 0.
        return menu.performShortcut(keyCode, event, 0);
    }
}

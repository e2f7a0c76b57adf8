package com.android.launcher3;

import android.widget.Toast;

import java.util.Collections;

import projekt.launcher.R;

/**
 * Puts a popup's deep shortcut onto the home screen once the launcher is back in its normal state
 * (the accessibility "Add to home screen" action of NotificationAccessibilityDelegate): at the
 * cell that getDropPosition found on screenId, bound and stored; then the popup closes and the
 * addition is announced.
 */
public final class ShortcutDropCallback implements Runnable {
    public final LauncherAccessibilityDelegate delegate;
    public final ShortcutInfo shortcut;
    public final long screenId;
    public final int[] cell;
    public final int kind;

    public ShortcutDropCallback(LauncherAccessibilityDelegate delegate, ShortcutInfo shortcut, long screenId, int[] cell, int kind) {
        this.delegate = delegate;
        this.shortcut = shortcut;
        this.screenId = screenId;
        this.cell = cell;
        this.kind = kind;
    }

    @Override
    public void run() {
        Launcher launcher = delegate.launcher;
        if (screenId == -1) {
            Toast.makeText(launcher, R.string.out_of_space, Toast.LENGTH_SHORT).show();
            return;
        }
        ShortcutInfo info = shortcut;
        info.container = ItemInfo.CONTAINER_DESKTOP;
        info.screenId = screenId;
        info.cellX = cell[0];
        info.cellY = cell[1];
        launcher.bindItems(Collections.singletonList(info), true);
        new ModelWriter(launcher).addItemToDatabase(info);
        AbstractFloatingView.closeAllOpenViews(launcher, true);
        launcher.rootView.announceForAccessibility(launcher.getText(R.string.item_added_to_workspace));
    }
}

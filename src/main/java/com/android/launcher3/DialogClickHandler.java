/*
 * Dialog button listener that launches a store intent built from the stored shortcut id. It goes
 * through the launcher's safe-start path and passes the clicked view's tag as the item info.
 */
package com.android.launcher3;

import android.content.DialogInterface;
import android.view.View;

import com.android.launcher3.compat.LauncherAppsCompat;

public final class DialogClickHandler implements DialogInterface.OnClickListener {
    public final Launcher launcher;
    public final String shortcutId;
    public final View view;

    public DialogClickHandler(View view, Launcher launcher, String str) {
        this.view = view;
        this.launcher = launcher;
        this.shortcutId = str;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        Launcher launcher = this.launcher;
        View view = this.view;
        // The view's tag must be an ItemInfo or null; any other tag type throws ClassCastException
        // here, before anything is started.
        ItemInfo tag = (ItemInfo) view.getTag();
        launcher.getPackageManager();
        LauncherAppsCompat.getInstance(launcher);
        launcher.startActivitySafely(view, ByteReader.createPlayStoreIntent(this.shortcutId), tag);
    }
}

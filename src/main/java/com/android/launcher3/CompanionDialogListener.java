package com.android.launcher3;

import android.content.DialogInterface;

import projekt.launcher.ProjektLauncher;

/**
 * The button of the companion version-check dialog (kind 3): it opens the companion's page
 * (OpenUrlRunnable mode 0).
 */
public final class CompanionDialogListener implements DialogInterface.OnClickListener {
    public final ProjektLauncher launcher;
    public final int kind;

    public CompanionDialogListener(ProjektLauncher launcher, int kind) {
        this.launcher = launcher;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        new OpenUrlRunnable(launcher, 0).run();
    }
}

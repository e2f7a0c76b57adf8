package com.android.launcher3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The backup page's three switches (ThemeBackupComposable kind 3): which 0 = wallpaper,
 * 1 = settings, 2 = home screen. Sets that part of the controller's SettingsBackupState to the
 * switch's new value and keeps the rest.
 */
public final class BackupActionLambda implements Function1 {
    public final BackupController controller;
    public final int which;

    public BackupActionLambda(BackupController controller, int which) {
        this.controller = controller;
        this.which = which;
    }

    @Override
    public Object invoke(Object checked) {
        boolean value = (Boolean) checked;
        SettingsBackupState state = (SettingsBackupState) controller.state.getValue();
        SettingsBackupState next;
        if (which == 0) {
            // copy's mask keeps each field whose bit is set: 27 keeps all but backupWallpaper.
            next = SettingsBackupState.copy(state, false, null, value, false, false, 27);
        } else if (which == 1) {
            next = SettingsBackupState.copy(state, false, null, false, value, false, 23);
        } else {
            next = SettingsBackupState.copy(state, false, null, false, false, value, 15);
        }
        controller.state.setValue(next);
        return Unit.INSTANCE;
    }
}

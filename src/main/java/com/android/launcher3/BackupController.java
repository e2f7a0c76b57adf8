package com.android.launcher3;

import androidx.compose.runtime.MutableState;

/**
 * The backup page's state (ThemeBackupComposable kind 3): which parts go into the backup and the
 * preview of the home screen, as one SettingsBackupState.
 */
public final class BackupController {
    public final MutableState state;

    public BackupController(MutableState state) {
        this.state = state;
    }
}

package com.android.launcher3;

/**
 * Split out of the R8-merged {@code ShortcutWriter} for {@code IconMoveTask}: run when the folder-creation
 * delay over a home-screen icon has passed (Launcher3's Workspace.FolderCreationAlarmListener).
 */
public interface FolderCreationAlarmListener {
    void completeMove();
}

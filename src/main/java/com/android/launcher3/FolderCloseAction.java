package com.android.launcher3;

/** Split out of the R8-merged {@code ShortcutWriter} for {@code LauncherHelper2}: closes a folder with one of its items. */
public interface FolderCloseAction {
    void closeFolder();
}

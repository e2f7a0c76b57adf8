package com.android.launcher3;

import projekt.launcher.providers.DrawerFolderInfo;

/** The drawer folder an AdapterItem of the folder type shows. */
public final class FolderItemHolder {
    public DrawerFolderInfo folder;
}

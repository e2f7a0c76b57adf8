package com.android.launcher3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import projekt.launcher.providers.DrawerFolderInfo;

/**
 * Title callback of the drawer folder and tab editor pages: the edited name becomes the folder's
 * title (FolderInfo.setTitle, which tells the folder's listeners).
 */
public final class FolderTitleCallback implements Function1 {
    public final DrawerFolderInfo folder;
    public final int kind;

    public FolderTitleCallback(DrawerFolderInfo folder, int kind) {
        this.folder = folder;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object title) {
        this.folder.setTitle((CharSequence) title);
        return Unit.INSTANCE;
    }
}

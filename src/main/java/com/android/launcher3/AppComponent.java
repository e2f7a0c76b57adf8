package com.android.launcher3;

import android.content.Context;

/**
 * The app's components that FolderActionClickListener reaches through
 * AppComponentProvider.appComponent: the per-folder settings.
 */
public final class AppComponent {
    public final FolderSettings folderSettings;

    public AppComponent(Context context) {
        folderSettings = new FolderSettings(context);
    }
}

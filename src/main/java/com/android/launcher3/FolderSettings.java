package com.android.launcher3;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Settings of single folders (FolderActionClickListener's edit action writes a masked folder's
 * "showFolderMaskIcon"), kept in their own preferences file under the setting's key and the folder's
 * id (the file and key layout are an inference: no first-commit file reads them back).
 */
public final class FolderSettings {
    private final SharedPreferences prefs;

    public FolderSettings(Context context) {
        prefs = context.getSharedPreferences("folder_settings", Context.MODE_PRIVATE);
    }

    public void setBoolean(ItemInfo item, String key, boolean value) {
        prefs.edit().putBoolean(key + "_" + item.id, value).apply();
    }
}

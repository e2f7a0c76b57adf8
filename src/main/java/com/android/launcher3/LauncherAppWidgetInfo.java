package com.android.launcher3;

import android.content.ComponentName;

/**
 * A widget on the workspace: the id the widget host gave it, its provider, and how far its
 * restore or install has come.
 */
public class LauncherAppWidgetInfo extends ItemInfo {
    public static final int NO_ID = -1;

    // restoreStatus flags
    public static final int RESTORE_COMPLETED = 0;
    public static final int FLAG_ID_NOT_VALID = 1;
    public static final int FLAG_PROVIDER_NOT_READY = 2;
    public static final int FLAG_UI_NOT_READY = 4;
    public static final int FLAG_RESTORE_STARTED = 8;
    public static final int FLAG_ID_ALLOCATED = 16;

    public int appWidgetId = NO_ID;
    public ComponentName providerName;
    public int restoreStatus;
    public int installProgress = -1;

    /** Whether the restore status has flag set (Launcher3's hasRestoreFlag). */
    public boolean hasFlag(int flag) {
        return (restoreStatus & flag) == flag;
    }

    public LauncherAppWidgetInfo() {
        itemType = ITEM_TYPE_APPWIDGET;
    }

    public LauncherAppWidgetInfo(int appWidgetId, ComponentName providerName) {
        this();
        this.appWidgetId = appWidgetId;
        this.providerName = providerName;
    }
}

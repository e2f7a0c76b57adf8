package com.android.launcher3;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Process;
import android.os.UserHandle;

/**
 * An item that the launcher shows: where it stands (container, screen, cell and span) and what it
 * is (item type, title, user).
 */
public class ItemInfo {
    public static final int NO_ID = -1;

    // Item types, as stored in the favorites table.
    public static final int ITEM_TYPE_APPLICATION = 0;
    public static final int ITEM_TYPE_SHORTCUT = 1;
    public static final int ITEM_TYPE_FOLDER = 2;
    public static final int ITEM_TYPE_APPWIDGET = 4;
    public static final int ITEM_TYPE_CUSTOM_APPWIDGET = 5;
    public static final int ITEM_TYPE_DEEP_SHORTCUT = 6;

    // Containers other than a folder's id.
    public static final long CONTAINER_DESKTOP = -100;
    public static final long CONTAINER_HOTSEAT = -101;

    public long id = NO_ID;
    public int itemType;
    public long container = NO_ID;
    public long screenId = -1;
    public int cellX = -1;
    public int cellY = -1;
    public int spanX = 1;
    public int spanY = 1;
    public int minSpanX = 1;
    public int minSpanY = 1;
    public int rank = 0;
    /** The dock page the item sits on, when the dock has several pages. */
    public int hotseatPageId = 0;
    public CharSequence title;
    public CharSequence contentDescription;
    public UserHandle user;

    public ItemInfo() {
        user = Process.myUserHandle();
    }

    public ItemInfo(ItemInfo info) {
        copyFrom(info);
    }

    public void copyFrom(ItemInfo info) {
        id = info.id;
        cellX = info.cellX;
        cellY = info.cellY;
        spanX = info.spanX;
        spanY = info.spanY;
        minSpanX = info.minSpanX;
        minSpanY = info.minSpanY;
        rank = info.rank;
        hotseatPageId = info.hotseatPageId;
        screenId = info.screenId;
        itemType = info.itemType;
        container = info.container;
        title = info.title;
        contentDescription = info.contentDescription;
        user = info.user;
    }

    public Intent getIntent() {
        return null;
    }

    public ComponentName getTargetComponent() {
        Intent intent = getIntent();
        return intent == null ? null : intent.getComponent();
    }

    public ComponentName getComponentName() {
        return getTargetComponent();
    }

    public boolean isDisabled() {
        return false;
    }

    /** Whether the item sits on the workspace or the dock rather than in a folder. */
    public boolean isOnWorkspaceOrHotseat() {
        return container == CONTAINER_DESKTOP || container == CONTAINER_HOTSEAT;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(id=" + id + " type=" + itemType + " container=" + container
                + " screen=" + screenId + " cell(" + cellX + "," + cellY + ") span(" + spanX + ","
                + spanY + ") minSpan(" + minSpanX + "," + minSpanY + ") rank=" + rank + " user=" + user
                + " title=" + title + ")";
    }
}

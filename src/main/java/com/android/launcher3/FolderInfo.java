package com.android.launcher3;

import android.graphics.Bitmap;

import java.util.ArrayList;

/**
 * A folder: its shortcuts and the listeners told when they change.
 */
public class FolderInfo extends ItemInfo {
    public static final int NO_FLAGS = 0;
    /** The folder's page dots have grown in once (Launcher3's FLAG_MULTI_PAGE_ANIMATION). */
    public static final int FLAG_MULTI_PAGE_ANIMATION = 4;

    public final ArrayList<ShortcutInfo> contents = new ArrayList<>();
    public final transient ArrayList<FolderListener> listeners = new ArrayList<>();
    public int options;
    /** Whether the folder shows as its first item's icon. */
    public boolean isMask;
    public boolean showMaskIcon;
    public transient FolderMaskWatcher maskInfo;
    /** A custom icon chosen for the folder, or null for the preview of its items. */
    public transient Bitmap folderIcon;

    public FolderInfo() {
        itemType = ITEM_TYPE_FOLDER;
        user = android.os.Process.myUserHandle();
    }

    public void add(ShortcutInfo item, boolean animate) {
        add(item, contents.size(), animate);
    }

    /** Adds an item at a rank; ranks past the end are put at the end. */
    public void add(ShortcutInfo item, int rank, boolean animate) {
        rank = Math.max(0, Math.min(rank, contents.size()));
        contents.add(rank, item);
        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).onItemAdded(item, rank);
        }
    }

    public void remove(ShortcutInfo item, boolean animate) {
        contents.remove(item);
        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).onItemRemoved(item);
        }
    }

    public void setTitle(CharSequence title) {
        this.title = title;
        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).onTitleChanged(title == null ? null : title.toString());
        }
    }

    public void addListener(FolderListener listener) {
        listeners.add(listener);
    }

    public void removeListener(FolderListener listener) {
        listeners.remove(listener);
    }

    public boolean hasOption(int optionFlag) {
        return (options & optionFlag) != 0;
    }

    /**
     * Sets or clears FLAG_MULTI_PAGE_ANIMATION (Launcher3's setOption for it); a change is stored
     * through writer.
     */
    public void applyState(boolean enabled, ModelWriter writer) {
        int oldOptions = options;
        if (enabled) {
            options |= FLAG_MULTI_PAGE_ANIMATION;
        } else {
            options &= ~FLAG_MULTI_PAGE_ANIMATION;
        }
        if (writer != null && oldOptions != options) {
            writer.updateItemInDatabase(this);
        }
    }
}

package com.android.launcher3;

import java.util.Comparator;

import projekt.launcher.providers.DrawerFolderInfo;

/**
 * Orders the stored drawer tabs (LauncherUtils.loadDrawerFolders) by the position the tab editor gave
 * them (NoOpValueHandler case 8 numbers them 0, 1, 2, ... before saving), lowest first.
 */
public final class SortOrderComparator implements Comparator {
    public final int kind;

    public SortOrderComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        return Integer.compare(((DrawerFolderInfo) a).position, ((DrawerFolderInfo) b).position);
    }
}

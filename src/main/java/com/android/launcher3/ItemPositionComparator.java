package com.android.launcher3;

import java.util.Comparator;

/**
 * The name FolderMaskWatcher's first-commit line types Folder.ITEM_POS_COMPARATOR by: hands on to the
 * first commit's order by place (rank, then row, then column), ModeComparator mode 17.
 */
public final class ItemPositionComparator implements Comparator<ItemInfo> {
    private static final ModeComparator BY_POSITION = new ModeComparator(17);

    @Override
    public int compare(ItemInfo lhs, ItemInfo rhs) {
        return BY_POSITION.compare(lhs, rhs);
    }
}

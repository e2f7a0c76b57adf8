package com.android.launcher3;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FolderMaskWatcherTest {

    private static ShortcutInfo item(int rank) {
        ShortcutInfo info = new ShortcutInfo();
        info.rank = rank;
        return info;
    }

    @Test
    public void maskShowsTheFolderItemFirstInOrderAndFollowsItsFlag() {
        FolderInfo folder = new FolderInfo();
        ShortcutInfo third = item(2);
        ShortcutInfo first = item(0);
        folder.add(third, false);
        folder.add(first, false);
        folder.add(item(1), false);
        folder.showMaskIcon = true;

        FolderMaskWatcher watcher = new FolderMaskWatcher(folder);
        assertSame(first, watcher.getFirstItem());
        watcher.syncMaskIcon();
        assertTrue(first.showMaskIcon);
    }

    @Test
    public void closingTheFolderLetsANewFirstItemTakeOver() {
        FolderInfo folder = new FolderInfo();
        folder.add(item(1), false);
        FolderMaskWatcher watcher = new FolderMaskWatcher(folder);
        watcher.getFirstItem();

        ShortcutInfo newFirst = item(0);
        folder.add(newFirst, false);
        for (FolderListener listener : folder.listeners) {
            listener.onClosed(false);
        }

        assertSame(newFirst, watcher.getFirstItem());
    }
}

package com.android.launcher3;

import android.content.ComponentName;

import java.util.Iterator;

import projekt.launcher.providers.DrawerFolderInfo;

/**
 * Predicate over a ComponentName: true when some shortcut in the folder has the same flattened
 * short name.
 */
public final class FolderShortcutMatcher implements CRKmslLxUJwAl0Ab3nwIvYf7k {
    public final int mode;
    public final DrawerFolderInfo folderInfo;

    public FolderShortcutMatcher(DrawerFolderInfo drawerFolderInfo, int i) {
        this.mode = i;
        this.folderInfo = drawerFolderInfo;
    }

    @Override
    public final Object YvU3O4obomH(Object obj) {
        // Both mode branches run the same check, so the mode value does not change the result.
        int i = this.mode;
        ComponentName componentName = (ComponentName) obj;
        switch (i) {
            case 0:
                // Throws on a null component before any lookup is tried.
                xj83H1q8CDS62EmXp5oY3eoTqbyBB.OpaoenpsITwb2JLTTnkA(componentName, "cn");
                DrawerFolderInfo drawerFolderInfo = this.folderInfo;
                Iterable iterable = drawerFolderInfo.contents;
                xj83H1q8CDS62EmXp5oY3eoTqbyBB.ouDGrEkxzvcgTnvnvBjeWGVixVNia(iterable, "contents");
                Iterator it = iterable.iterator();
                while (true) {
                    if (it.hasNext()) {
                        obj = it.next();
                        // The short flattened form is compared as a string to each shortcut's
                        // stored componentName, so both must use the same format.
                        if (xj83H1q8CDS62EmXp5oY3eoTqbyBB.lLIlyyVPVm2(((ShortcutInfo) obj).componentName, componentName.flattenToShortString())) {
                            break;
                        }
                    } else {
                        // Clearing obj lets the return below tell "found" from "ran out of
                        // contents", including an empty folder.
                        obj = null;
                        break;
                    }
                }
                return Boolean.valueOf(obj != null);
            default:
                xj83H1q8CDS62EmXp5oY3eoTqbyBB.OpaoenpsITwb2JLTTnkA(componentName, "cn");
                DrawerFolderInfo drawerFolderInfo2 = this.folderInfo;
                Iterable iterable2 = drawerFolderInfo2.contents;
                xj83H1q8CDS62EmXp5oY3eoTqbyBB.ouDGrEkxzvcgTnvnvBjeWGVixVNia(iterable2, "contents");
                Iterator it2 = iterable2.iterator();
                while (true) {
                    if (it2.hasNext()) {
                        obj = it2.next();
                        if (xj83H1q8CDS62EmXp5oY3eoTqbyBB.lLIlyyVPVm2(((ShortcutInfo) obj).componentName, componentName.flattenToShortString())) {
                            break;
                        }
                    } else {
                        obj = null;
                        break;
                    }
                }
                return Boolean.valueOf(obj != null);
        }
    }
}

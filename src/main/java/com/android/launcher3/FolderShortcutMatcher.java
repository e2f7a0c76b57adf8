/*
 * A Kotlin Function1 predicate that takes a ComponentName and returns a Boolean telling whether a
 * DrawerFolderInfo already holds a ShortcutInfo for that component. Matching compares each
 * shortcut's componentName with the name's flattenToShortString form. The mode field picks a
 * switch branch, but both branches run the same linear search, so the answer does not depend on
 * mode.
 */
package com.android.launcher3;

import android.content.ComponentName;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import projekt.launcher.providers.DrawerFolderInfo;

public final class FolderShortcutMatcher implements Function1 {
    public final int mode;
    public final DrawerFolderInfo folderInfo;

    /**
     * The folder comes first and the mode second, the reverse of the field order.
     */
    public FolderShortcutMatcher(DrawerFolderInfo drawerFolderInfo, int i) {
        this.mode = i;
        this.folderInfo = drawerFolderInfo;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        ComponentName componentName = (ComponentName) obj;
        switch (i) {
            case 0:
                // A null argument fails here with a Kotlin null-parameter exception before
                // contents is read.
                Intrinsics.checkNotNullParameter(componentName, "cn");
                Iterable iterable = this.folderInfo.contents;
                Intrinsics.checkNotNullExpressionValue(iterable, "contents");
                // Stops at the first match, leaving it in obj; when the iterator runs out, obj is
                // set to null, and that null is what the return reports as false.
                Iterator it = iterable.iterator();
                while (true) {
                    if (it.hasNext()) {
                        obj = it.next();
                        // Intrinsics.areEqual accepts a null componentName on the shortcut and
                        // treats it as no match; for example ComponentName("pkg", "pkg.Main")
                        // flattens to "pkg/.Main", so only a shortcut whose componentName is
                        // exactly "pkg/.Main" matches.
                        if (Intrinsics.areEqual(((ShortcutInfo) obj).componentName, componentName.flattenToShortString())) {
                            break;
                        }
                    } else {
                        obj = null;
                        break;
                    }
                }
                return Boolean.valueOf(obj != null);
            // Every mode other than 0 lands here.
            default:
                Intrinsics.checkNotNullParameter(componentName, "cn");
                Iterable iterable2 = this.folderInfo.contents;
                Intrinsics.checkNotNullExpressionValue(iterable2, "contents");
                Iterator it2 = iterable2.iterator();
                while (true) {
                    if (it2.hasNext()) {
                        obj = it2.next();
                        if (Intrinsics.areEqual(((ShortcutInfo) obj).componentName, componentName.flattenToShortString())) {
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

package com.android.launcher3;

import android.view.ViewStructure;

/**
 * Singleton that passes each call straight to the matching ViewStructure method.
 */
public final class ViewStructureCompat {
    public static final ViewStructureCompat instance = new ViewStructureCompat();

    public final ViewStructure newChild(ViewStructure viewStructure, int i) {
        return viewStructure.newChild(i);
    }

    public final void setId(ViewStructure viewStructure, int i, String str, String str2, String str3) {
        viewStructure.setId(i, str, str2, str3);
    }

    public final void setDimens(ViewStructure viewStructure, int i, int i2, int i3, int i4, int i5, int i6) {
        viewStructure.setDimens(i, i2, i3, i4, i5, i6);
    }

    /**
     * Despite its name, this calls addChildCount, which grows the child count by i and returns the
     * index of the first child added.
     */
    public final int getChildCount(ViewStructure viewStructure, int i) {
        return viewStructure.addChildCount(i);
    }
}

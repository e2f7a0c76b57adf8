package com.android.launcher3;

import android.view.View;
import android.view.ViewStructure;

public final class ViewStructureFiller {
    public static final ViewStructureFiller INSTANCE = new ViewStructureFiller();

    /**
     * Sets the structure's class name from the view's accessibility class name, converted to a
     * String first.
     */
    public final void populateStructure(ViewStructure viewStructure, View view) {
        ViewStructureHelper.setViewClassName(viewStructure, AndroidCompat.getAccessibilityClassName(view).toString());
    }
}

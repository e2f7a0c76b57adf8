package com.android.launcher3;

import android.view.View;
import android.view.ViewStructure;

public final class ViewStructureFiller {
    public static final ViewStructureFiller INSTANCE = new ViewStructureFiller();

    /**
     * Sets the structure's description from the view's description text, converted to a String
     * first.
     */
    public final void populateStructure(ViewStructure viewStructure, View view) {
        ViewStructureCompat.applyDescription(viewStructure, ViewStructureCompat.describeView(view).toString());
    }
}

/*
 * Static helpers that forward straight to the matching ViewStructure methods.
 */
package com.android.launcher3;

import android.os.Bundle;
import android.view.ViewStructure;

public abstract class ViewStructureHelper {
    public static void setViewClassName(ViewStructure viewStructure, String str) {
        viewStructure.setClassName(str);
    }

    /**
     * Arguments follow ViewStructure.setDimens: left, top, scrollX, scrollY, width, height.
     */
    public static void setViewDimens(ViewStructure viewStructure, int i, int i2, int i3, int i4, int i5, int i6) {
        viewStructure.setDimens(i, i2, i3, i4, i5, i6);
    }

    public static void setViewId(ViewStructure viewStructure, int i, String str) {
        // Only the entry name is passed; package and type names are null.
        viewStructure.setId(i, null, null, str);
    }

    public static void setViewText(ViewStructure viewStructure, CharSequence charSequence) {
        viewStructure.setText(charSequence);
    }

    /**
     * Order is text size, foreground color, background color, style flags.
     */
    public static void setViewTextStyle(ViewStructure viewStructure, float f, int i, int i2, int i3) {
        viewStructure.setTextStyle(f, i, i2, i3);
    }

    public static void setViewContentDescription(ViewStructure viewStructure, CharSequence charSequence) {
        viewStructure.setContentDescription(charSequence);
    }

    public static Bundle getViewExtras(ViewStructure viewStructure) {
        return viewStructure.getExtras();
    }
}

/*
 * Static forwarders for ViewGroup.suppressLayout and ViewGroup.getChildDrawingOrder.
 */
package com.android.launcher3;

import android.view.ViewGroup;

public abstract class ViewGroupUtils {
    public static void setLayoutSuppressed(final ViewGroup group, final boolean suppressed) {
        group.suppressLayout(suppressed);
    }

    public static int childDrawingOrderAt(final ViewGroup viewGroup, final int index) {
        // Returns the index of the child that is drawn at drawing position index.
        return viewGroup.getChildDrawingOrder(index);
    }
}

/*
 * Holds one app icon's resource id, size index, package, activity and label. Only the bitmap is
 * non-final, so it can be filled in after the object is built.
 */
package com.android.launcher3;

import android.graphics.Bitmap;

public final class IconInfo {
    public Bitmap icon;
    public final int resourceId;
    public final int sizeIndex;
    public final String packageName;
    public final String activityName;
    public final String label;

    public IconInfo(int resourceId, int sizeIndex, String packageName, String activityName, String label) {
        this.resourceId = resourceId;
        this.sizeIndex = sizeIndex;
        this.packageName = packageName;
        this.activityName = activityName;
        this.label = label;
    }
}

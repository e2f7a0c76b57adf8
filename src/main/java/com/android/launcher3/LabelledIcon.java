/*
 * Mutable holder that pairs a label and drawable with a package name.
 */
package com.android.launcher3;

import android.graphics.drawable.Drawable;

public final class LabelledIcon {
    public CharSequence label;
    public Drawable icon;
    public String packageName;
}

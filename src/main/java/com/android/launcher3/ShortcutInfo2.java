package com.android.launcher3;

import android.content.ComponentName;

import androidx.compose.ui.graphics.ImageBitmap;

/**
 * One activity shortcut the action chooser offers (ShortcutLoader builds them from the package
 * manager): its component, its label, its icon and the label of the app it belongs to.
 */
public final class ShortcutInfo2 {
    public final ComponentName component;
    public final String label;
    public final ImageBitmap icon;
    public final String appLabel;

    public ShortcutInfo2(ComponentName component, String label, ImageBitmap icon, String appLabel) {
        this.component = component;
        this.label = label;
        this.icon = icon;
        this.appLabel = appLabel;
    }
}

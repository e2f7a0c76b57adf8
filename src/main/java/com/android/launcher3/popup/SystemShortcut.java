package com.android.launcher3.popup;

import android.view.View;

import com.android.launcher3.ItemInfo;

/**
 * An entry of an app's long-press popup that the launcher adds itself (app info, edit, ...), as in
 * Launcher3: an icon and a label, and the click listener for a given item (null when the entry does
 * not apply to it).
 *
 * @param <T> the activity the listener runs in
 */
public abstract class SystemShortcut<T> {
    public final int iconResId;
    public final int labelResId;

    public SystemShortcut(int iconResId, int labelResId) {
        this.iconResId = iconResId;
        this.labelResId = labelResId;
    }

    public abstract View.OnClickListener getOnClickListener(T activity, ItemInfo itemInfo);
}

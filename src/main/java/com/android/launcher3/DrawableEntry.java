/*
 * Immutable holder pairing an icon drawable with an enabled flag, an EntryTag and a label string.
 */
package com.android.launcher3;

import android.graphics.drawable.Drawable;

public final class DrawableEntry {
    public final Drawable icon;
    public final boolean enabled;
    public final EntryTag tag;
    public final String label;

    public DrawableEntry(Drawable drawable, boolean z, EntryTag tag, String str) {
        this.icon = drawable;
        this.enabled = z;
        this.tag = tag;
        this.label = str;
    }
}

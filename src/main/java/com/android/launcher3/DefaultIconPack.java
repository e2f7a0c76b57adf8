/*
 * A value type wrapping one drawable; equals, hashCode and toString all come from that drawable
 * alone, and the ButtonKey parent is built with 0.
 */
package com.android.launcher3;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.drawable.Drawable;

public final class DefaultIconPack extends ButtonKey {
    public final Drawable icon;

    public DefaultIconPack(Drawable drawable) {
        super(0);
        this.icon = drawable;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DefaultIconPack)) {
            return false;
        }
        DefaultIconPack defaultIconPack = (DefaultIconPack) obj;
        // areEqual compares through equals and also accepts a null icon on either side.
        return Intrinsics.areEqual(this.icon, defaultIconPack.icon);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.icon.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "DefaultPack(icon=" + this.icon + ")";
    }
}

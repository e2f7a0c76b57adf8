/*
 * Immutable value pairing a drawable with a visibility flag and a DrawableInfo, comparing and
 * hashing all three together.
 */
package com.android.launcher3;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.drawable.Drawable;

public final class DrawableHolder
        extends ViewStateBase {
    public final Drawable drawable;
    public final boolean visible;
    public final DrawableInfo info;

    public DrawableHolder (Drawable dr, boolean visible, DrawableInfo info) {
        super();
        this.drawable = dr;
        this.visible = visible;
        this.info = info;
    }

    @Override
    public final boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }

        if(!(obj instanceof DrawableHolder)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.drawable, ((DrawableHolder)obj).drawable)) {
            return false;
        }
        if(this.visible != ((DrawableHolder)obj).visible) {
            return false;
        }

        // Reference comparison: holders whose info objects are distinct but equal still count as
        // unequal.
        return this.info == ((DrawableHolder)obj).info;
    }

    @Override
    public final int hashCode() {
        Drawable dr = this.drawable;
        int hash = dr.hashCode();

        // Folds the drawable hash, then 1231 or 1237 for visible true or false, each times 31, and
        // adds the info hash last.
        return this.info.hashCode() + (((hash * 31) + (this.visible ? 1231 : 1237)) * 31);
    }
}

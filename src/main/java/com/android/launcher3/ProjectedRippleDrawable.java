/*
 * A RippleDrawable whose isProjected answer comes from a flag instead of the superclass rule.
 * getDirtyBounds sets the flag around its super call when there is no mask, and isProjected reads
 * it back, so projection only affects dirty-bounds computation.
 */
package com.android.launcher3;

import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.RippleDrawable;

import java.lang.reflect.Method;

public final class ProjectedRippleDrawable extends RippleDrawable {
    public static Method sIsProjectedMethod;
    public static boolean sIsProjectedSupported;
    public final boolean hasInnerDrawable;
    public boolean inDirtyBoundsQuery;
    public Integer rippleRadius;
    public RippleColor rippleColor;

    public ProjectedRippleDrawable(boolean hasInnerDrawable) {
        // The third super argument is the ripple mask, supplied only when hasInnerDrawable is
        // true; no content drawable is ever given.
        super(ColorStateList.valueOf(-16777216), null, hasInnerDrawable ? new ColorDrawable(-1) : null);
        this.hasInnerDrawable = hasInnerDrawable;
    }

    // Without an inner drawable, the ripple reports itself as projected only while its dirty bounds are computed.
    public final Rect getDirtyBounds() {
        if (!this.hasInnerDrawable) this.inDirtyBoundsQuery = true;
        Rect dirtyBounds = super.getDirtyBounds();
        this.inDirtyBoundsQuery = false;
        return dirtyBounds;
    }

    /**
     * Returns false except during a maskless getDirtyBounds call, because the flag is cleared
     * right after the super call.
     */
    public final boolean isProjected() {
        return this.inDirtyBoundsQuery;
    }
}

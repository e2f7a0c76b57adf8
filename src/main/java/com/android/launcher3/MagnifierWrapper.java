/*
 * Pushes zoom and position updates to a platform Magnifier.
 */
package com.android.launcher3;

import android.widget.Magnifier;

public final class MagnifierWrapper extends MagnifierBase
{
    public MagnifierWrapper(final Magnifier magnifier) {
        super(magnifier);
    }
    
    @Override
    public final void update(final long n, final long n2, final float n3) {
        // A NaN zoom leaves the current zoom unchanged.
        if (!Float.isNaN(n3)) {
            this.magnifier.setZoom(n3);
        }
        // A specified second point sets where the magnifier is shown; otherwise the platform uses
        // its default position for that source point.
        if (Launcher2.isSpecified(n2)) {
            this.magnifier.show(ElapsedTime.getX(n), ElapsedTime.getY(n), ElapsedTime.getX(n2), ElapsedTime.getY(n2));
        }
        else {
            this.magnifier.show(ElapsedTime.getX(n), ElapsedTime.getY(n));
        }
    }
}

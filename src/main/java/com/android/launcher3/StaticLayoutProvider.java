/*
 * Builds StaticLayout text layouts from TextLayoutParams and checks whether an existing layout is
 * still valid under a boolean flag.
 */
package com.android.launcher3;

import android.text.StaticLayout;

public interface StaticLayoutProvider {
    StaticLayout createLayout(final TextLayoutParams p0);

    boolean isLayoutValid(final StaticLayout p0, final boolean p1);
}

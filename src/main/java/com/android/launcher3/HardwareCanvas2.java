/*
 * A Canvas that always reports itself as hardware-accelerated.
 */
package com.android.launcher3;

import android.graphics.Canvas;

public final class HardwareCanvas2 extends Canvas {
    @Override
    public final boolean isHardwareAccelerated() {
        return true;
    }
}

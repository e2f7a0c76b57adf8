/*
 * HardwareCanvas subclass that adds no members and inherits all its behaviour.
 */
package com.android.launcher3;

import android.view.HardwareCanvas;

public final class LauncherHardwareCanvas extends HardwareCanvas {
}

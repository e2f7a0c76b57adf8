/*
 * Mutable holder of six public fields with no behaviour; callers read and write them directly.
 */
package com.android.launcher3;

import androidx.compose.ui.unit.LayoutDirection;

public final class CoroutineState {
    public Density next;
    public Descriptor callback;
    public Object tag;
    public long deadline;
    public Observer listener;
    public LayoutDirection owner;
}

package com.android.launcher3;

/**
 * An interaction: the press item started was released (foundation's PressInteraction.Release).
 */
public final class ClearItem implements AuxHandler {
    public final TimestampHolder item;

    public ClearItem(TimestampHolder item) {
        this.item = item;
    }
}

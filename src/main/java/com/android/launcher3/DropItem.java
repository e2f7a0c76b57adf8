package com.android.launcher3;

/**
 * An interaction: the press item started was cancelled (foundation's PressInteraction.Cancel).
 */
public final class DropItem implements AuxHandler {
    public final TimestampHolder item;

    public DropItem(TimestampHolder item) {
        this.item = item;
    }
}

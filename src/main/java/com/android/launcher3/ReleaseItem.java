package com.android.launcher3;

/**
 * An interaction: the drag item started has stopped (foundation's DragInteraction.Stop; ValueHolder7 is its Cancel).
 */
public final class ReleaseItem implements AuxHandler {
    public final NoOpListener item;

    public ReleaseItem(NoOpListener item) {
        this.item = item;
    }
}

package com.android.launcher3;

/**
 * An interaction: the focus that item started has ended (foundation's FocusInteraction.Unfocus).
 */
public final class DeleteItem implements AuxHandler {
    public final InsertItem item;

    public DeleteItem(InsertItem item) {
        this.item = item;
    }
}

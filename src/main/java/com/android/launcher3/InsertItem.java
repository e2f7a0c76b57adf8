package com.android.launcher3;

/**
 * An interaction: the component gained focus (foundation's FocusInteraction.Focus); DeleteItem ends it.
 */
public final class InsertItem implements AuxHandler {
}

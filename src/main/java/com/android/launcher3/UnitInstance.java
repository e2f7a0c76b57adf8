package com.android.launcher3;

/**
 * The closed status of a ContextMenuState (Compose's ContextMenuState.Status.Closed).
 */
public final class UnitInstance extends AbstractPlaceholder2 {
    public static final UnitInstance INSTANCE = new UnitInstance();

    @Override
    public final String toString() {
        return "Closed";
    }
}

package com.android.launcher3;

/**
 * Removal is delegated to the owner callback.
 */
public final class ConditionalEntry extends BaseRenderNode implements VisibilityState2 {
    public Function1 owner;
    public final boolean reversed;
    public boolean visible;

    public ConditionalEntry(boolean visible, boolean reversed, Function1 owner) {
        this.visible = visible;
        this.reversed = reversed;
        this.owner = owner;
    }

    @Override
    public final boolean isReversed() {
        return this.reversed;
    }

    @Override
    public final boolean isVisible() {
        return this.visible;
    }

    @Override
    public final void removeEntry(Entry entry) {
        // The owner is mutable, so this calls whichever callback is current.
        this.owner.invoke(entry);
    }
}

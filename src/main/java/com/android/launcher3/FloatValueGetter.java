/*
 * Action whose get() calls reloadIconPacks on one of two objects reached through owner.state and
 * returns the result as a boxed Float.
 */
package com.android.launcher3;

public final class FloatValueGetter extends LambdaBase implements Action {
    public final int kind;
    public final IconPackHolder owner;

    public FloatValueGetter(IconPackHolder iconPackHolder, int i) {
        super(0);
        this.kind = i;
        this.owner = iconPackHolder;
    }

    @Override
    public final Object get() {
        // kind 0 uses iconPackAdapter; every other value falls to appContext.
        switch (this.kind) {
            case 0:
                return (float) this.owner.state.iconPackAdapter.reloadIconPacks();
            default:
                return (float) this.owner.state.appContext.reloadIconPacks();
        }
    }
}

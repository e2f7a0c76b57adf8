package com.android.launcher3;

/**
 * onResult needs an AnimationStateHolder as its holder; any other type throws ClassCastException.
 * (R8 had merged a second kind here, notifyChildren over a ChildHolder, which nothing creates:
 * moved verbatim to ChildNotifierLeftOut.)
 */
public final class ChildNotifier implements ResultCallback9 {
    public final Object holder;

    public ChildNotifier(Object obj) {
        this.holder = obj;
    }

    @Override // com.android.launcher3.ResultCallback9
    public final void onResult(Object obj) {
        // obj must be a non-null Integer. Unboxing null throws NullPointerException.
        int intValue = (Integer) obj;
        AnimationStateHolder stateHolder = (AnimationStateHolder) this.holder;
        stateHolder.scrimColorBase = intValue;
        // The new base color is always stored, but the scrim is only redrawn while pageDimAlpha is
        // positive.
        if (stateHolder.pageDimAlpha > 0) {
            stateHolder.invalidateScrim();
        }
    }
}

/*
 * Singleton Argument built with (0, 2, 1) that labels object parameters 0 and 1 "anchor" and
 * "composition", deferring to the superclass for the rest. visit casts item 1 to LayoutItemView
 * and passes it to YvU3O4obomH on item 0.
 */
package com.android.launcher3;

public final class LayoutRoleType extends Argument {
    public static final LayoutRoleType INSTANCE = new LayoutRoleType(0, 2, 1);

    public LayoutRoleType(int i, int j, int k) {
        super(i, j, k);
    }

    @Override
    public final String objectParameterToString(int i) {
        if (ParameterIndex.matches(i, 0)) {
            return "anchor";
        }
        if (ParameterIndex.matches(i, 1)) {
            return "composition";
        }
        return super.objectParameterToString(i);
    }

    @Override
    public final void visit(ItemList itemList, DelayHandler delayHandler, MeasureState measureState, StateManager stateManager) {
        ((CRKmslLxUJwAl0Ab3nwIvYf7k) itemList.get(0)).YvU3O4obomH((LayoutItemView) itemList.get(1));
    }
}

/*
 * Describes a list operation whose two integer parameters, a start index and a count, remove a
 * range from the list held by the delay handler.
 */
package com.android.launcher3;

public final class ListOperation extends Argument {
    public static final ListOperation DEFAULT_INSTANCE = new ListOperation(2, 0, 2);

    public ListOperation(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override // com.android.launcher3.Argument
    public final String intParameterToString(int i) {
        if (IntParameters.isSame(i, 0)) {
            return "removeIndex";
        }
        if (IntParameters.isSame(i, 1)) {
            return "count";
        }
        return super.intParameterToString(i);
    }

    @Override // com.android.launcher3.Argument
    public final void visit(ItemList itemList, DelayHandler delayHandler, MeasureState measureState, StateManager stateManager) {
        // Slot 0 is the start index and slot 1 the count; extra must be an ItemInfo2, or the cast
        // throws ClassCastException.
        int removeIndex = itemList.getInt(0);
        int count = itemList.getInt(1);
        ((ItemInfo2) delayHandler.extra).removeRange(removeIndex, count);
    }
}

/*
 * Describes an operation with no int parameters and two object parameters, "value" and "block".
 * Visiting it passes core.getExtra() and the value to the block's combine.
 */
package com.android.launcher3;

public final class WriteMode extends Argument {
    public static final WriteMode INSTANCE = new WriteMode(0, 2, 1);

    public WriteMode(int intCount, int objectCount, int flags) {
        super(intCount, objectCount, flags);
    }

    @Override
    public final String objectParameterToString(int index) {
        // Indexes 0 and 1 name the two slots read in visit; other indexes use Argument's naming.
        if (ColorFactory.intEquals(index, 0)) {
            return "value";
        }
        if (ColorFactory.intEquals(index, 1)) {
            return "block";
        }
        return super.objectParameterToString(index);
    }

    @Override
    public final void visit(ItemList item, DelayHandler core, MeasureState state, StateManager iter) {
        Object value = item.getItem(0);
        Combiner block = (Combiner) item.getItem(1);
        block.combine(core.getExtra(), value);
    }
}

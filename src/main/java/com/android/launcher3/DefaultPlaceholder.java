/*
 * A shared Argument whose visit ignores the item list and the reader, and passes only the state
 * and the listener to FloatBoxer.apply.
 */
package com.android.launcher3;

public final class DefaultPlaceholder extends Argument {
    public static final DefaultPlaceholder DEFAULT = new DefaultPlaceholder(0, 0, 3);

    @Override
    public final void visit(ItemList itemList, ByteReader byteReader, MeasureState state, StateManager listener) {
        FloatBoxer.apply(state, listener);
    }

    public DefaultPlaceholder(int first, int second, int third) {
        super(first, second, third);
    }
}

package com.android.launcher3;

import java.util.List;

/** The reorderable list's default onMove: the dragged entry moves to the index of the one it passed. */
public final class MoveItemAction implements Combiner {
    private final List items;

    public MoveItemAction(List items, int kind) {
        this.items = items;
    }

    @Override
    public Object combine(Object from, Object to) {
        items.add(((IndexKeyPair) to).index, items.remove(((IndexKeyPair) from).index));
        return kotlin.Unit.INSTANCE;
    }
}

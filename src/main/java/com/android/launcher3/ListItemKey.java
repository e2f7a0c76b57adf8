package com.android.launcher3;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * The key lambda that LazyListScope.items(list, key) / itemsIndexed(list, key) build when the lazy
 * DSL is inlined: for an index, the caller's key of that list item (itemsIndexed's key also gets the
 * index). These were ContinuationLambda's kinds 0 and 20 (items) and 16 (itemsIndexed); that class's
 * other kinds are library lambdas.
 */
public final class ListItemKey extends Lambda<Object> implements Function1<Object, Object> {
    public final Object keyOf;
    public final List items;
    public final boolean indexed;

    /** items(list, key): keyOf takes the item. */
    public ListItemKey(Function1 keyOf, List items) {
        super(1);
        this.keyOf = keyOf;
        this.items = items;
        this.indexed = false;
    }

    /** itemsIndexed(list, key): keyOf takes the index and the item. */
    public ListItemKey(Function2 keyOf, List items) {
        super(1);
        this.keyOf = keyOf;
        this.items = items;
        this.indexed = true;
    }

    @Override
    public final Object invoke(Object index) {
        int i = ((Number) index).intValue();
        Object item = this.items.get(i);
        return this.indexed ? ((Function2) this.keyOf).invoke(Integer.valueOf(i), item) : ((Function1) this.keyOf).invoke(item);
    }
}

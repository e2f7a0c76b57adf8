/*
 * Fills a lazy list from a list of entries: invoke registers items.size() items with a key
 * function and a composable row that forwards each index and its entry, together with the shared
 * state, to itemContent.
 */
package com.android.launcher3;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;

/**
 * The reorderable list's lazy content: one item per list entry, keyed by keyProvider(index, item) (by index
 * without one), drawn by itemContent(index, item, state, composer, changed).
 */
public final class ReorderableItems implements Function1<LazyListScope, Unit> {
    private final List items;
    private final Function2 keyProvider;
    private final Function5 itemContent;
    private final SwipeState state;

    public ReorderableItems(List items, Function2 keyProvider, Function5 itemContent, SwipeState state) {
        this.items = items;
        this.keyProvider = keyProvider;
        this.itemContent = itemContent;
        this.state = state;
    }

    @Override
    public Unit invoke(LazyListScope scope) {
        Function1<Object, Object> key = index -> {
            int i = ((Number) index).intValue();
            // Without keyProvider the key is the boxed index, so entries 0..n-1 keep keys 0..n-1
            // whatever they hold; with one, a key follows its entry when the list is reordered.
            return keyProvider == null ? (Object) i : keyProvider.invoke(i, items.get(i));
        };
        Function4<Object, Integer, Composer, Integer, Unit> row = (itemScope, index, composer, changed) -> {
            // A null itemContent still yields an item, just an empty one; changed 0 is passed, so
            // itemContent gets no changed flags from here.
            if (itemContent != null) {
                itemContent.invoke(index, items.get(index), state, composer, 0);
            }
            return Unit.INSTANCE;
        };
        LazyItems.items(scope, items.size(), key, new ListItemLambda(0, items),
                ComposableLambdaKt.composableLambdaInstance(-1470000120, true, row));
        return Unit.INSTANCE;
    }
}

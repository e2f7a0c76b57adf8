package com.android.launcher3;

import java.util.List;
import java.util.Set;

public final class SelectionCollector extends AbstractIndexedNode implements Combiner {
    public final StateHolder selectionFlow;
    public final Store store;
    public final Event ignoredItems;

    public SelectionCollector(StateHolder selectionFlow, Store store, Event ignoredItems, ValueBuilder valueBuilder) {
        super(2, valueBuilder);
        this.selectionFlow = selectionFlow;
        this.store = store;
        this.ignoredItems = ignoredItems;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Adds each selected entry that is neither in the store's item list nor in ignoredItems,
        // so running this again for the same selection adds nothing twice.
        for (HistoryEntry next : (Set<HistoryEntry>) this.selectionFlow.getValue()) {
            StoreBase store = this.store;
            if (!((List) ((ShortcutCallback) store.getState().itemsHolder.items).getValue()).contains(next) && !this.ignoredItems.contains(next)) {
                store.getState().addItem(next);
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        // Builds a fresh instance around obj2 as its value builder and runs it at once; obj is
        // passed as the scope.
        return ((SelectionCollector) create((ValueBuilder) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final ValueBuilder create(ValueBuilder valueBuilder, Object obj) {
        return new SelectionCollector(this.selectionFlow, this.store, this.ignoredItems, valueBuilder);
    }
}

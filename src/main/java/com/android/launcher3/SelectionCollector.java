/*
 * Runs as a coroutine body that copies the current selection into a store's items. Each entry of
 * the selection set is added unless the store already lists it or it is in ignoredItems. invoke
 * builds a fresh instance through create and runs its body at once, and the body never suspends.
 */
package com.android.launcher3;

import java.util.List;
import java.util.Set;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.snapshots.SnapshotStateList;

public final class SelectionCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState selectionFlow;
    public final Store store;
    public final SnapshotStateList ignoredItems;

    public SelectionCollector(MutableState selectionFlow, Store store, SnapshotStateList ignoredItems, Continuation valueBuilder) {
        super(2, valueBuilder);
        this.selectionFlow = selectionFlow;
        this.store = store;
        this.ignoredItems = ignoredItems;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure, before any items are touched.
        ResultKt.throwOnFailure(obj);
        for (HistoryEntry next : (Set<HistoryEntry>) this.selectionFlow.getValue()) {
            StoreBase store = this.store;
            // Both checks use HistoryEntry equality, and an entry is added only when it is in
            // neither list.
            if (!((List) ((ShortcutCallback) store.getState().itemsHolder.items).getValue()).contains(next) && !this.ignoredItems.contains(next)) {
                store.getState().addItem(next);
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SelectionCollector) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation valueBuilder) {
        return new SelectionCollector(this.selectionFlow, this.store, this.ignoredItems, valueBuilder);
    }
}

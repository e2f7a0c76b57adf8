/*
 * Runs as a two-argument coroutine block. It clears stale preference data only when the store's
 * source value still equals its state value. In that case each stale history entry is removed
 * through the preferences DAO. Then every map key that differs from the current state's entries
 * value is dropped. invoke builds a fresh copy through create and runs its body straight away with
 * Unit. create copies the store, map, stale keys and preferences into that copy and ignores its
 * second argument.
 */
package com.android.launcher3;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ClearStaleEntriesCoroutine extends CoroutineBlock implements Function2 {
    public final ItemController store;
    public final Map entries;
    public final StateHolder2 staleKeys;
    public final PreferenceSource preferences;

    public ClearStaleEntriesCoroutine(ItemController store, Map entries, StateHolder2 staleKeys, PreferenceSource preferences, ValueBuilder completion) {
        super(2,completion);
        this.store = store;
        this.entries=entries;
        this.staleKeys =staleKeys;
        this.preferences =preferences;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ItemController controller = this.store;
        Object currentValue =controller.source.get();
        LazyState  state = this.store.state;
        // If the source and state disagree, nothing is removed and the map is left as it was.
        if (Intrinsics2.areEqual( currentValue,state.getValue())) {
            for (HistoryEntry historyEntry:(List<HistoryEntry>) this.staleKeys.getValue()){
                this.preferences.getDao().remove( historyEntry);
            }

            // Keys to drop are gathered into a separate map first, because removing from
            // entriesMap while iterating its entrySet would fail for the usual java.util maps.
            LinkedHashMap map= new LinkedHashMap();
            Map entriesMap=this.entries;
            for (Map.Entry entry : (Set<Map.Entry>) entriesMap.entrySet()) {
                // Only the key equal to the current state's entries value survives; with keys A, B
                // and C and a current value of B, A and C are collected and removed, leaving just
                // B.
                if (!Intrinsics2.areEqual( entry.getKey(),((HistoryEntry)state.getValue()).entries)) {
                    map.put(entry.getKey(), entry.getValue());
                }
            }
            for (Map.Entry entry:(Set< Map.Entry>) map.entrySet()){
                entriesMap.remove(entry.getKey());
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        // obj2 becomes the new instance's completion, and the scope is passed only as create's
        // unused second argument.
        ClearStaleEntriesCoroutine coroutine = (ClearStaleEntriesCoroutine) create((ValueBuilder) obj2, scope);
        Unit result = Unit.INSTANCE;
        coroutine.invokeSuspend(result);
        return result;
    }


    @Override
    public final ValueBuilder create(ValueBuilder completion, Object obj) {
        StateHolder2 keys = this.staleKeys;
        PreferenceSource source = this.preferences;
        return new ClearStaleEntriesCoroutine(this.store,entries, keys,source, completion);
    }

}

/*
 * Scans the item list in a Downloader's state snapshot for an entry whose key matches a captured
 * TimedEvent's key. combine builds a fresh instance through create, which stores the Downloader in
 * L$0, then runs invokeSuspend on it right away. invokeSuspend checks the incoming result before
 * reading L$0.
 */
package com.android.launcher3;

import kotlin.jvm.functions.Function2;

import java.util.List;
import kotlin.Unit;

public final class SuspendedListSearch extends SuspendLambdaBaseWithArg implements Function2 {
    public Object L$0;
    public final TimedEvent $repository;

    public SuspendedListSearch(TimedEvent repository, ValueBuilder continuation) {
        super(continuation);
        this.$repository = repository;
    }

    // Returns the first item whose key equals the repository's key, or null.
    @Override
    public final Object invokeSuspend(Object result) {
        SharedHelpers.checkResult(result);
        List list2 = (List) ((Downloader)this.L$0).state.snapshot.items;
        // j is the last index, so an empty list gives -1, skips the loop and returns null. With
        // three items, i takes 0, 1, 2 and the loop breaks after i == 2.
        int j = list2.size() - 1;
        if (j >= 0)
            for (int i = 0;; i++) {
                Object object = list2.get(i);
                if (SnapIndex.areEqual(((AngleResult)object).key, this.$repository.key))
                    return object;
                if (i == j)
                    break;
            }
        return null;
    }

    @Override
    public final Object combine(Object first, Object second) {
        // The arguments are swapped here: second is the continuation and first is the Downloader
        // that create stores.
        return ((SuspendedListSearch) create((ValueBuilder)second, (Downloader)first)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final ValueBuilder create(ValueBuilder continuation, Object value) {
        SuspendedListSearch suspendedListSearch = new SuspendedListSearch(this.$repository, continuation);
        suspendedListSearch.L$0 = value;
        return suspendedListSearch;
    }
}

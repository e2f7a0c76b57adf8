/*
 * Runs as a coroutine body that publishes a filtered view of a list of pairs into a shared mutable
 * value. When the filter is enabled and the query has non-whitespace text, only pairs whose first
 * element contains the query are kept. Otherwise the original list is published unchanged. Each
 * invocation creates a fresh copy holding the same captured state and runs it at once.
 */
package com.android.launcher3;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Pair;
import kotlin.text.StringsKt;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

public final class FilterCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean $enabled;
    public final MutableValue $state;
    public final String $query;
    public final List $items;

    public FilterCoroutine(MutableValue state, boolean enabled, String query, List items, Continuation continuation) {
        super(2, continuation);
        this.$state = state;
        this.$enabled = enabled;
        this.$query = query;
        this.$items = items;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Object value = this.$items;
        if ($enabled) {
            if (!StringsKt.isBlank($query)) {
                // Spaces become underscores and matching is case-sensitive, so the query "home
                // screen" matches a first element "my_home_screen" but not "Home_Screen".
                String query = StringsKt.replace($query, " ", "_", false);
                Iterable<Pair> snapshots = $items;
                List filtered = new ArrayList();
                for (Pair snapshot : snapshots) {
                    if (StringsKt.contains((CharSequence) snapshot.getFirst(), query, false)) {
                        filtered.add(snapshot);
                    }
                }
                value = filtered;
            }
        }
        // Runs whether or not filtering happened, so a disabled filter or a blank query resets the
        // state to the full list.
        $state.setValue(value);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object completion) {
        return ((FilterCoroutine) create((CoroutineScope) coroutineScope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object coroutineScope, Continuation completion) {
        return new FilterCoroutine($state, $enabled, $query, $items, completion);
    }
}

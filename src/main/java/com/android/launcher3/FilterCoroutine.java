package com.android.launcher3;

import java.util.ArrayList;
import java.util.List;

public final class FilterCoroutine extends AbstractIndexedNode implements BinaryFunction {
    public final boolean $enabled;
    public final MutableValue $state;
    public final String $query;
    public final List $items;

    public FilterCoroutine(MutableValue state, boolean enabled, String query, List items, ValueBuilder continuation) {
        this.$state = state;
        this.$enabled = enabled;
        this.$query = query;
        this.$items = items;
        super(2, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultChecks.throwOnFailure(obj);
        Object value = this.$items;
        if ($enabled) {
            if (!StringMatchUtils.isBlank($query)) {
                String query = StringPrefixUtils.replace($query, " ", "_");
                Iterable<ContextSnapshot> snapshots = $items;
                List filtered = new ArrayList();
                for (ContextSnapshot snapshot : snapshots) {
                    if (StringMatchUtils.contains((CharSequence) snapshot.label, query)) {
                        filtered.add(snapshot);
                    }
                }
                value = filtered;
            }
        }
        $state.setValue(value);
        return UnitValue.INSTANCE;
    }

    @Override
    public final Object combine(Object coroutineScope, Object completion) {
        return ((FilterCoroutine) create((ValueBuilder) completion, (TaskScope) coroutineScope)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final ValueBuilder create(ValueBuilder completion, Object coroutineScope) {
        return new FilterCoroutine($state, $enabled, $query, $items, completion);
    }
}

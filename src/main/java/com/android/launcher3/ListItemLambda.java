package com.android.launcher3;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * The content type of each item that items(list) gives a lazy list when its caller names none:
 * null for every index of list (kinds 0, 3, 7: the lists of DispatchLambda's cases 0, 6, 15; kind 8:
 * the settings search results of LazyContentLambda).
 */
public final class ListItemLambda implements Function1 {
    public final int kind;
    public final List list;

    public ListItemLambda(int kind, List list) {
        this.kind = kind;
        this.list = list;
    }

    @Override
    public final Object invoke(Object index) {
        this.list.get(((Number) index).intValue());
        return null;
    }
}

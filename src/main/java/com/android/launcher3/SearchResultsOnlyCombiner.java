package com.android.launcher3;

import java.util.List;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The settings search page's LazyColumn content (SearchResultsContent variant 1): with a query and no
 * results, the not-found item; else one row per result (AppShortcutItem, keyed by its hash), a click
 * handing the result to the page's action. This is the body of LazyContentLambda's stage 1 (same
 * constructor), which stays out of the build (its other stages need ItemValue / EntryLambda /
 * ListValue / ListLambda, which stand nowhere); written here with the real LazyListScope calls. The
 * no-query item of that body (StaticConfig.identity, whose body stands nowhere) is not shown.
 */
public final class SearchResultsOnlyCombiner implements Function1 {
    public final boolean enabled;
    public final List source;
    public final MutableState extra;
    public final String label;
    public final Function1 contentProvider;

    public SearchResultsOnlyCombiner(boolean enabled, List list, MutableState state, String label, Function1 contentProvider) {
        this.enabled = enabled;
        this.source = list;
        this.extra = state;
        this.label = label;
        this.contentProvider = contentProvider;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope lazyListScope = (LazyListScope) obj;
        Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
        if (!enabled) {
            return Unit.INSTANCE;
        }
        if (((List) extra.getValue()).isEmpty()) {
            lazyListScope.item(null, null, (kotlin.jvm.functions.Function3) ComposableLambdaKt.composableLambdaInstance(-1326181942, true, new ComposeLambdaWrapper2(8, label)));
        } else {
            // The rows are copied to a new list, so the count and the lambdas all read the same list.
            List rows = CollectionsKt.toList(source);
            lazyListScope.items(rows.size(), new ListItemKey(new NoOpValueHandler(29), rows), new ListItemLambda(0, rows),
                    (kotlin.jvm.functions.Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true, new ComposeItemLambda(rows, contentProvider, 3)));
        }
        return Unit.INSTANCE;
    }
}

package com.android.launcher3;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import androidx.compose.foundation.lazy.LazyListScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

/**
 * One lambda class serves three lazy-list bodies; the constructor used fixes stage, and stage
 * decides how source, label and extra are cast in invoke. Stage 1 is the settings search page's
 * list (SearchResultsContent): with no query, the search hint; with a query and no results, the
 * not-found item; else one row per result. Stage 0 is a list preference's entries (the dialog that
 * PreferenceItems opens from a ListPreferenceItem row): one EntryLambda row per entry, the stored
 * key's row selected. Stage 2, with its constructor, stands in LazyContentLambdaLeftOut.
 */
public final class LazyContentLambda implements Function1 {
    public final int stage;
    public final Object source;
    public final Object label;
    public final Function1 contentProvider;
    public final Object extra;
    public final boolean enabled;

    public LazyContentLambda(ListPreferenceItem preference, String label, Function1 contentProvider, Function1 extra, boolean enabled) {
        stage = 0;
        source = preference;
        this.label = label;
        this.contentProvider = contentProvider;
        this.extra = extra;
        this.enabled = enabled;
    }

    public LazyContentLambda(boolean enabled, List list, MutableState state, String label, Function1 contentProvider) {
        stage = 1;
        this.enabled = enabled;
        source = list;
        extra = state;
        this.label = label;
        this.contentProvider = contentProvider;
    }

    @Override
    public final Object invoke(Object obj) {
        int stage = this.stage;
        LazyListScope lazyListScope = (LazyListScope) obj;
        // Each branch casts fields to the types its own constructor stored, so a field assigned in
        // the wrong constructor fails here with a ClassCastException.
        switch (stage) {
            case 0:
                Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");

                Set<Map.Entry> entrySet = (Set<Map.Entry>) ((ListPreferenceItem) source).entries.entrySet();

                for (Map.Entry entry : entrySet) {
                    Object str = entry.getKey();
                    // An entry counts as selected only when its key equals the label string; a
                    // null label matches only a null key.
                    boolean selected = Intrinsics.areEqual((String) label, str);
                    LabelBase itemValue = (LabelBase) entry.getValue();

                    if (itemValue instanceof BasicLabel) {
                        BasicLabel basicLabel = (BasicLabel) itemValue;
                        EntryLambda entryLambda = new EntryLambda(basicLabel, selected, contentProvider, entry, (Function1) extra, enabled, 0);
                        lazyListScope.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(-477271615, true, entryLambda));
                    } else if (itemValue instanceof LabelWithValue) {
                        LabelWithValue listValue = (LabelWithValue) itemValue;
                        EntryLambda entryLambda = new EntryLambda(listValue, selected, contentProvider, entry, (Function1) extra, enabled, 1);
                        lazyListScope.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(1872337336, true, entryLambda));
                    } else {
                        // Entry values must be BasicLabel or LabelWithValue; any other type stops
                        // building the whole list, not just that row.
                        throw new UnsupportedDrawableException();
                    }
                }
                return Unit.INSTANCE;

            case 1:
                Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");

                // When disabled, a single fixed item is emitted and the list and state are never
                // read.
                if (!enabled) {
                    lazyListScope.item(null, null, (Function3) StaticConfig.identity);

                } else if (((List) ((MutableState) extra).getValue()).isEmpty()) {
                    String str = (String) label;
                    ComposeLambdaWrapper2 lambdaWrapper = new ComposeLambdaWrapper2(8, str);
                    lazyListScope.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(-1326181942, true, lambdaWrapper));

                } else {
                    // The rows are copied to a new list before being handed to items, so the count
                    // and the lambdas all read the same list.
                    List monthNames = CollectionsKt.toList((Iterable) source);
                    NoOpValueHandler secure = new NoOpValueHandler(29);

                    // The item count comes from the source rows, not from the state list checked
                    // above.
                    lazyListScope.items(
                            monthNames.size(),
                            new ListItemKey(secure, monthNames),
                            new ListItemLambda(8, monthNames),
                            (Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true, new ComposeItemLambda(monthNames, contentProvider, 3))
                    );
                }
                return Unit.INSTANCE;

            default:
                // Stage 2 moved, verbatim, to LazyContentLambdaLeftOut.
                throw new UnsupportedOperationException("LazyContentLambda stage " + stage);
        }
    }
}

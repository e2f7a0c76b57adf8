package com.android.launcher3;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

/**
 * LazyContentLambda's stages 0 and 2 (a list preference's entries, a row of items), moved out
 * verbatim with their constructors: nothing creates them, and ItemValue, BasicLabel's entry rows
 * (EntryLambda), ListValue, ListLambda and ItemLambda's kind 9 stand nowhere. Stage 1 (the settings
 * search results) builds in LazyContentLambda. Stays on the left-out list.
 */
public final class LazyContentLambdaLeftOut implements Function1 {
    public final int stage;
    public final Object source;
    public final Object label;
    public final Function1 contentProvider;
    public final Object extra;
    public final boolean enabled;

    public LazyContentLambdaLeftOut(ListPreferenceItem preference, String label, Function1 contentProvider, Function1 extra, boolean enabled) {
        stage = 0;
        source = preference;
        this.label = label;
        this.contentProvider = contentProvider;
        this.extra = extra;
        this.enabled = enabled;
    }

    public LazyContentLambdaLeftOut(boolean enabled, List list, Function2 label, Function1 contentProvider, Function2 extra) {
        stage = 2;
        this.enabled = enabled;
        source = list;
        this.label = label;
        this.contentProvider = contentProvider;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object obj) {
        int stage = this.stage;
        LazyListScope lazyListScope = (LazyListScope) obj;
        switch (stage) {
            case 0:
                Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");

                Set<Map.Entry> entrySet = (Set<Map.Entry>) ((ListPreferenceItem) source).entries.entrySet();

                for (Map.Entry entry : entrySet) {
                    Object str = entry.getKey();
                    // An entry counts as selected only when its key equals the label string; a
                    // null label matches only a null key.
                    boolean selected = Intrinsics.areEqual((String) label, str);
                    ItemValue itemValue = (ItemValue) entry.getValue();

                    if (itemValue instanceof BasicLabel) {
                        BasicLabel basicLabel = (BasicLabel) itemValue;
                        EntryLambda entryLambda = new EntryLambda(basicLabel, selected, contentProvider, entry, (Function1) extra, enabled, 0);
                        ComposerHelper.launch$default(lazyListScope, null, ComposableLambdaKt.composableLambdaInstance(-477271615, true, entryLambda), 3);
                    } else if (itemValue instanceof ListValue) {
                        ListValue listValue = (ListValue) itemValue;
                        EntryLambda entryLambda = new EntryLambda(listValue, selected, contentProvider, entry, (Function1) extra, enabled, 1);
                        ComposerHelper.launch$default(lazyListScope, null, ComposableLambdaKt.composableLambdaInstance(1872337336, true, entryLambda), 3);
                    } else {
                        // Entry values must be BasicLabel or ListValue; any other type stops
                        // building the whole list, not just that row.
                        throw new UnsupportedDrawableException();
                    }
                }
                return Unit.INSTANCE;

            default:
                // Stage 2 (and any stage above 1) builds a row, not a column.
                Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyRow");
                final boolean isEnabled = enabled;

                final List internalListNamesList;

                if (isEnabled) {
                    // Dropping zero elements yields a copy with the same contents, so the enabled
                    // and disabled paths show the same items.
                    internalListNamesList = CollectionsKt.drop((Collection) source, 0);
                } else {
                    internalListNamesList = (List) source;
                }

                lazyListScope.items(

                        internalListNamesList.size(),
                        null,
                        new ItemLambda(9, internalListNamesList),
                        ComposableLambdaKt.composableLambdaInstance(-1091073711, true, new ListLambda(internalListNamesList, isEnabled, (List) source, (Function2) label, contentProvider, (Function2) extra))
                );

                return Unit.INSTANCE;
        }
    }
}

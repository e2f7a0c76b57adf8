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
 * LazyContentLambda's stage 2 (a LazyRow of items), moved out verbatim with its constructor:
 * nothing creates it (no file calls the constructor with two Combiners), and its row body
 * ListLambda shows nowhere: no file says what it draws. Stages 0 (a list preference's entries)
 * and 1 (the settings search results) build in LazyContentLambda. Stays on the left-out list.
 */
public final class LazyContentLambdaLeftOut implements Function1 {
    public final int stage;
    public final Object source;
    public final Object label;
    public final Function1 contentProvider;
    public final Object extra;
    public final boolean enabled;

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

package com.android.launcher3;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/** highlightedPreferenceList's lazy content: one settings row (PreferenceItems.render) per item. */
public final class PreferenceListContent implements Function1<LazyListScope, Unit> {
    private final List items;
    private final ContextCaptureKey navController;
    private final String highlight;

    public PreferenceListContent(List items, ContextCaptureKey navController, String highlight, int kind) {
        this.items = items;
        this.navController = navController;
        this.highlight = highlight;
    }

    @Override
    public Unit invoke(LazyListScope scope) {
        if (items == null) {
            return Unit.INSTANCE;
        }
        Function4<Object, Integer, Composer, Integer, Unit> row = (itemScope, index, composer, changed) -> {
            PreferenceItems.render((BasePreferenceItem) items.get(index), navController, highlight, composer, 0);
            return Unit.INSTANCE;
        };
        LazyItems.items(scope, items.size(), null, new ListItemLambda(0, items),
                ComposableLambdaKt.composableLambdaInstance(-1470000110, true, row));
        return Unit.INSTANCE;
    }
}

package com.android.launcher3;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.material3.DividerKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * highlightedPreferenceList's lazy content: a page's entries as rows, in order (INFERENCE: as the first commit's
 * LazyItemsBuilder kind 3, built with the same (items, navigator, highlight, 3) arguments, lays them out): a group
 * gives its title and then its rows, a divider (LayoutSpecImpl) a line, any other entry its one row. Each row is
 * ThemeBackupComposable kind 2 (PreferenceItems.renderItem).
 */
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
        for (Object entry : items) {
            if (entry instanceof ItemGroupInfo) {
                ItemGroupInfo group = (ItemGroupInfo) entry;
                Function3<Object, Composer, Integer, Unit> header = (itemScope, c, f) -> {
                    // Every argument after the text takes its default (mask 0x1fffe).
                    ComposeCalls.call(TextKt.class, "Text--4IGK_g", group.title, null, 0L, 0L, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, null, c, 0, 0, 0x1fffe);
                    return Unit.INSTANCE;
                };
                LazyItems.item(scope, null, null, ComposableLambdaKt.composableLambdaInstance(910739320, true, header));
                List rows = group.preferenceItems;
                Function4<Object, Integer, Composer, Integer, Unit> row = (itemScope, index, c, f) -> {
                    new ThemeBackupComposable(2, rows.get(index), navController, highlight, false).invoke(itemScope, c, 0);
                    return Unit.INSTANCE;
                };
                LazyItems.items(scope, rows.size(), null, new ListItemLambda(0, rows),
                        ComposableLambdaKt.composableLambdaInstance(-632812321, true, row));
            } else if (entry instanceof LayoutSpecImpl) {
                Function3<Object, Composer, Integer, Unit> divider = (itemScope, c, f) -> {
                    // Every argument takes its default (mask 7).
                    ComposeCalls.call(DividerKt.class, "HorizontalDivider-9IZ8Weo", null, 0f, 0L, c, 0, 7);
                    return Unit.INSTANCE;
                };
                LazyItems.item(scope, null, null, ComposableLambdaKt.composableLambdaInstance(-1043011289, true, divider));
            } else {
                LazyItems.item(scope, null, null, ComposableLambdaKt.composableLambdaInstance(914449761, true,
                        new ThemeBackupComposable(2, entry, navController, highlight, false)));
            }
        }
        return Unit.INSTANCE;
    }

    /** The lazy index of the row titled title (a group's title counts as one row, as laid out above), or -1. */
    static int indexOf(List items, String title) {
        int index = 0;
        for (Object entry : items) {
            if (entry instanceof ItemGroupInfo) {
                index++;
                for (Object row : ((ItemGroupInfo) entry).preferenceItems) {
                    if (row instanceof BasePreferenceItem && title.equals(((BasePreferenceItem) row).getTitle())) {
                        return index;
                    }
                    index++;
                }
            } else {
                if (entry instanceof BasePreferenceItem && title.equals(((BasePreferenceItem) entry).getTitle())) {
                    return index;
                }
                index++;
            }
        }
        return -1;
    }
}

package com.android.launcher3;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

/**
 * Two of BufferedSource's list pieces. Kind 0: the app list's lazy content (first = the apps, second = the
 * selected-app state): one clickable row per app, a click selects it (its info dialog opens). Kind 12: the
 * reorderable list's drop handler (first = onDragEnd(from, to), second = the list state): gets the drop as a
 * Pair of start and end index.
 */
public final class ItemsContent implements Function1<Object, Unit> {
    private final Object first;
    private final int kind;
    private final Object second;

    public ItemsContent(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public Unit invoke(Object arg) {
        if (kind == 12) {
            Pair drop = (Pair) arg;
            if (first != null) {
                ((Function2) first).invoke(drop.getFirst(), drop.getSecond());
            }
            return Unit.INSTANCE;
        }
        final List apps = (List) first;
        final MutableState selected = (MutableState) second;
        if (apps == null) {
            return Unit.INSTANCE;
        }
        Function4<Object, Integer, Composer, Integer, Unit> row = (itemScope, index, composer, changed) -> {
            final AppEntry app = (AppEntry) apps.get(index);
            Function0<Unit> select = () -> {
                selected.setValue(app);
                return Unit.INSTANCE;
            };
            Modifier click = (Modifier) ComposeCalls.call(ClickableKt.class, "clickable-XHw0xAI$default",
                    Modifier.Companion, true, null, null, select, 14, null);
            Modifier padded = (Modifier) ComposeCalls.call(androidx.compose.foundation.layout.PaddingKt.class,
                    "padding-VpY3zN4", click, 16f, 12f);
            ComposeCalls.call(androidx.compose.material3.TextKt.class, "Text--4IGK_g", app.label == null ? "" : app.label,
                    padded, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131068);
            return Unit.INSTANCE;
        };
        LazyItems.items((LazyListScope) arg, apps.size(), null, new ListItemLambda(0, apps),
                ComposableLambdaKt.composableLambdaInstance(-1470000130, true, row));
        return Unit.INSTANCE;
    }
}

package com.android.launcher3;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.ListItemKt;
import androidx.compose.material3.RadioButtonKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * One row of a list preference's entries (LazyContentLambda stage 0): a radio button, checked
 * when the entry is the stored one, and the entry's label; kind 1 (a LabelWithValue) draws the
 * entry's preview content ("$this$WithPreview") after the label. A click on an enabled row hands
 * the entry's key to onSelect and closes the dialog (setShown(false)).
 * The (kind, selection, entry, contains) shape is R8's other lambda of that name, a Function0: kind 0
 * toggles a multi-select row's entry (ComposableLambdaImpl2 kind 2) in the selection, removing its key
 * when the row showed it selected (contains), adding it otherwise. Each shape states its arity (Kotlin's
 * Lambda), which Compose checks before it invokes a composable lambda.
 */
public final class EntryLambda extends Lambda implements Function3, Function0 {
    /** The receiver of a LabelWithValue's preview content; it has no members. */
    private static final DialogRowScope PREVIEW_SCOPE = new DialogRowScope() {
    };

    public final LabelBase value;
    public final boolean selected;
    public final Function1 onSelect;
    public final Map.Entry entry;
    public final Function1 setShown;
    public final boolean enabled;
    public final int kind;
    /** The multi-select row's selected keys (the toggle shape only). */
    public final List selection;

    public EntryLambda(LabelBase value, boolean selected, Function1 onSelect, Map.Entry entry, Function1 setShown,
            boolean enabled, int kind) {
        super(3);
        this.value = value;
        this.selected = selected;
        this.onSelect = onSelect;
        this.entry = entry;
        this.setShown = setShown;
        this.enabled = enabled;
        this.kind = kind;
        this.selection = null;
    }

    public EntryLambda(int kind, List selection, Map.Entry entry, boolean contains) {
        super(0);
        this.kind = kind;
        this.selection = selection;
        this.entry = entry;
        this.selected = contains;
        this.value = null;
        this.onSelect = null;
        this.setShown = null;
        this.enabled = true;
    }

    @Override
    public final Object invoke() {
        Object key = entry.getKey();
        if (selected) {
            selection.remove(key);
        } else {
            selection.add(key);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        LazyItemScope itemScope = (LazyItemScope) p1;
        Composer composer = (Composer) p2;
        Intrinsics.checkNotNullParameter(itemScope, "$this$item");
        if ((((Number) p3).intValue() & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Object key = entry.getKey();
        Function0<Unit> pick = () -> {
            onSelect.invoke(key);
            setShown.invoke(Boolean.FALSE);
            return Unit.INSTANCE;
        };
        // Defaults (mask 6): the click label and the role.
        Modifier click = (Modifier) ComposeCalls.call(ClickableKt.class, "clickable-XHw0xAI$default",
                Modifier.Companion, enabled, null, null, pick, 6, null);
        Function2<Composer, Integer, Unit> headline = (c, f) -> {
            // Every argument after the text takes its default (mask 0x1fffe).
            ComposeCalls.call(TextKt.class, "Text--4IGK_g", value.getLabel(), null, 0L, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, c, 0, 0, 0x1fffe);
            return Unit.INSTANCE;
        };
        Function2<Composer, Integer, Unit> radio = (c, f) -> {
            // The row takes the click. Defaults (mask 52): modifier, colours, interactions.
            RadioButtonKt.RadioButton(selected, null, null, enabled, null, null, c, 0, 52);
            return Unit.INSTANCE;
        };
        Function2<Composer, Integer, Unit> preview = kind != 1 ? null : (c, f) -> {
            ((Function3) ((LabelWithValue) value).content).invoke(PREVIEW_SCOPE, c, 0);
            return Unit.INSTANCE;
        };
        // Defaults (mask 0x1c4): overline, colours and both elevations.
        ComposeCalls.call(ListItemKt.class, "ListItem-HXNGIdc", headline, click, null, null, radio, preview,
                null, 0f, 0f, composer, 0, 0x1c4);
        return Unit.INSTANCE;
    }
}

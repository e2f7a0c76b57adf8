package com.android.launcher3;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.material3.CheckboxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Modifier;

import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * ComposeLambdaImpl case 2's multi-select row (CalendarListItem, "MultiSelectListPreference"): its title and summary.
 * INFERENCE: written from its one call (item, stored set, onChange): a click opens a dialog titled with the item's
 * title that lists the entries' labels, each with a checkbox showing whether its key is in the set; a tap hands the
 * set with that key added or taken out to onChange (PreferenceChangeHandler kind 6, which stores it); OK closes.
 */
public final class MultiSelectPreferenceRow {
    private MultiSelectPreferenceRow() {
    }

    public static void render(CalendarListItem item, Set selection, Function1 onChange, Composer composer, int changed) {
        Object shownRemembered = composer.rememberedValue();
        if (shownRemembered == Composer.Companion.getEmpty()) {
            shownRemembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(shownRemembered);
        }
        MutableState shown = (MutableState) shownRemembered;
        Function0<Unit> open = () -> {
            shown.setValue(Boolean.TRUE);
            return Unit.INSTANCE;
        };
        // Defaults (mask 6): the click label and the role.
        Modifier click = (Modifier) ComposeCalls.call(ClickableKt.class, "clickable-XHw0xAI$default",
                Modifier.Companion, item.getEnabled(), null, null, open, 6, null);
        PreferenceItems.row(item.getTitle(), item.summary, click, null, composer);
        composer.startReplaceGroup(-1187639950);
        if (Boolean.TRUE.equals(shown.getValue())) {
            Function0<Unit> dismiss = () -> {
                shown.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            };
            Function1<LazyListScope, Unit> entries = scope -> {
                for (Object object : item.entries.entrySet()) {
                    Map.Entry entry = (Map.Entry) object;
                    Object key = entry.getKey();
                    Function3<Object, Composer, Integer, Unit> entryRow = (itemScope, c, f) -> {
                        boolean checked = selection != null && selection.contains(key);
                        Function0<Unit> toggle = () -> {
                            Set next = selection == null ? new LinkedHashSet() : new LinkedHashSet(selection);
                            if (!next.remove(key)) {
                                next.add(key);
                            }
                            onChange.invoke(next);
                            return Unit.INSTANCE;
                        };
                        Modifier toggleClick = (Modifier) ComposeCalls.call(ClickableKt.class, "clickable-XHw0xAI$default",
                                Modifier.Companion, true, null, null, toggle, 6, null);
                        Function2<Composer, Integer, Unit> box = (c2, f2) -> {
                            // Defaults (mask 0x3c): modifier, enabled, colours, interactions; the row takes the tap.
                            CheckboxKt.Checkbox(checked, null, null, true, null, null, c2, 0, 0x3c);
                            return Unit.INSTANCE;
                        };
                        PreferenceItems.row(String.valueOf(entry.getValue()), null, toggleClick, box, c);
                        return Unit.INSTANCE;
                    };
                    scope.item(key, null, (Function3) entryRow);
                }
                return Unit.INSTANCE;
            };
            Function2<Composer, Integer, Unit> list = (c, f) -> {
                // Every argument but the content takes its default (mask 0xff).
                LazyDslKt.LazyColumn(null, null, null, false, null, null, null, false, entries, c, 0, 0xff);
                return Unit.INSTANCE;
            };
            Function2<Composer, Integer, Unit> title = (c, f) -> {
                PreferenceItems.text(item.getTitle(), c);
                return Unit.INSTANCE;
            };
            // Defaults: modifier, dismiss button, icon, shape, the four colours, elevation, properties.
            DialogComposables.alertDialog(dismiss, new ButtonContent(dismiss, 11), null, null, null, title, list, null,
                    0L, 0L, 0L, 0L, 0f, null, composer, 0, 0, 16284);
        }
        composer.endReplaceGroup();
    }
}

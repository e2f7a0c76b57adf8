package com.android.launcher3;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * ComposeLambdaImpl case 2's text row (TextSmartspaceItem): its title and the stored text.
 * INFERENCE: written from its one call (item, stored text, onChange): a click opens a dialog titled with the item's
 * title whose field starts from the stored text; OK hands the typed text to onChange (PreferenceChangeHandler kind 1,
 * which stores it), Cancel drops it.
 */
public final class TextPreferenceRow {
    private TextPreferenceRow() {
    }

    public static void render(TextSmartspaceItem item, String text, Function1 onChange, Composer composer, int changed) {
        Object empty = Composer.Companion.getEmpty();
        Object shownRemembered = composer.rememberedValue();
        if (shownRemembered == empty) {
            shownRemembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(shownRemembered);
        }
        MutableState shown = (MutableState) shownRemembered;
        Object draftRemembered = composer.rememberedValue();
        if (draftRemembered == empty) {
            draftRemembered = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(draftRemembered);
        }
        MutableState draft = (MutableState) draftRemembered;
        // INFERENCE: the item's summary stands while no text is stored.
        String summary = text == null || text.isEmpty() ? item.summary : text;
        Function0<Unit> open = () -> {
            draft.setValue(text == null ? "" : text);
            shown.setValue(Boolean.TRUE);
            return Unit.INSTANCE;
        };
        // Defaults (mask 6): the click label and the role.
        Modifier click = (Modifier) ComposeCalls.call(ClickableKt.class, "clickable-XHw0xAI$default",
                Modifier.Companion, item.getEnabled(), null, null, open, 6, null);
        PreferenceItems.row(item.getTitle(), summary, click, null, composer);
        composer.startReplaceGroup(-1187639960);
        if (Boolean.TRUE.equals(shown.getValue())) {
            Function0<Unit> dismiss = () -> {
                shown.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            };
            Function0<Unit> confirm = () -> {
                onChange.invoke(draft.getValue());
                shown.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            };
            Function1<String, Unit> onValueChange = value -> {
                draft.setValue(value);
                return Unit.INSTANCE;
            };
            Function2<Composer, Integer, Unit> field = (c, f) -> {
                // Defaults (mask 0x7ffffc): every argument but value and onValueChange.
                OutlinedTextFieldKt.OutlinedTextField((String) draft.getValue(), onValueChange, null, false, false, null,
                        null, null, null, null, null, null, null, false, null, null, null, false, 0, 0, null, null, null,
                        c, 0, 0, 0, 0x7ffffc);
                return Unit.INSTANCE;
            };
            Function2<Composer, Integer, Unit> title = (c, f) -> {
                PreferenceItems.text(item.getTitle(), c);
                return Unit.INSTANCE;
            };
            // Defaults: modifier, icon, shape, the four colours, elevation, properties.
            DialogComposables.alertDialog(dismiss, new ButtonContent(confirm, 11), null, new ButtonContent(dismiss, 12), null,
                    title, field, null, 0L, 0L, 0L, 0L, 0f, null, composer, 0, 0, 16276);
        }
        composer.endReplaceGroup();
    }
}

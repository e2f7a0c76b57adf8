package com.android.launcher3;

import android.content.Context;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.material3.AndroidAlertDialog_androidKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/** Settings rows shared by the preference composables. */
public final class PreferenceRows {

    private PreferenceRows() {
    }

    /** The settings row under the name its callers use: ListItems.TitleWithSubtitle (same arguments and defaults). */
    public static void preferenceRow(Modifier modifier, String title, String summary, ImageVector icon, Function0 onClick,
            Function4 trailing, Composer composer, int changed, int defaults) {
        // INFERENCE: ComposeLambdaImpl case 2 passes a null trailing slot (mask 1) for a row without one; that is
        // TitleWithSubtitle's omitted trailing (mask bit 0x20).
        if (trailing == null) {
            defaults |= 0x20;
        }
        ListItems.TitleWithSubtitle(modifier, title, summary, icon, onClick, trailing, composer, changed, defaults);
    }

    /**
     * A list row (ComposeLambdaImpl case 2's choice row): the stored entry's label in the item's summary format; a
     * click opens a dialog titled with the item's title (ComposableLambda kind 3) that lists the entries
     * (LazyContentLambda stage 0); a tapped entry goes to onChange (PreferenceChangeHandler kind 2, which stores it).
     * The row shows the setting's value as it changes.
     */
    public static void renderChoice(ListPreferenceItem item, Function1 onChange, Composer composer, int changed) {
        Object empty = Composer.Companion.getEmpty();
        State valueState = PackageObserverRegistry.collectAsState((MutablePreference) item.pref, composer);
        Object shownRemembered = composer.rememberedValue();
        if (shownRemembered == empty) {
            shownRemembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(shownRemembered);
        }
        MutableState shown = (MutableState) shownRemembered;
        Object stored = valueState.getValue();
        Object entry = item.entries.get(stored);
        String summary = item.summary == null || !(entry instanceof LabelBase) ? null
                : String.format(item.summary, ((LabelBase) entry).getLabel());
        Function0<Unit> open = () -> {
            shown.setValue(Boolean.TRUE);
            return Unit.INSTANCE;
        };
        // Defaults (mask 6): the click label and the role.
        Modifier click = (Modifier) ComposeCalls.call(ClickableKt.class, "clickable-XHw0xAI$default",
                Modifier.Companion, item.getEnabled(), null, null, open, 6, null);
        PreferenceItems.row(item.getTitle(), summary, click, null, composer);
        composer.startReplaceGroup(-1187639990);
        if (Boolean.TRUE.equals(shown.getValue())) {
            kotlin.jvm.functions.Function1<Object, Unit> select = key -> {
                onChange.invoke(key);
                return Unit.INSTANCE;
            };
            kotlin.jvm.functions.Function1<Object, Unit> setShown = value -> {
                shown.setValue(value);
                return Unit.INSTANCE;
            };
            Function0<Unit> dismiss = () -> {
                shown.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            };
            LazyContentLambda entries = new LazyContentLambda(item, (String) stored, select, setShown, item.getEnabled());
            Function2<Composer, Integer, Unit> list = (c, f) -> {
                // Every argument but the content takes its default (mask 0xff).
                LazyDslKt.LazyColumn(null, null, null, false, null, null, null, false, entries, c, 0, 0xff);
                return Unit.INSTANCE;
            };
            Function2<Composer, Integer, Unit> cancel = (c, f) -> {
                Function3<Object, Composer, Integer, Unit> label = (rowScope, c2, f2) -> {
                    PreferenceItems.text(((Context) c2.consume(AndroidCompositionLocals_androidKt.getLocalContext())).getString(android.R.string.cancel), c2);
                    return Unit.INSTANCE;
                };
                // Defaults: modifier, enabled, shape, colours, elevation, border, padding, interactions.
                ButtonKt.TextButton(dismiss, null, false, null, null, null, null, null, null, (Function3) label, c, 0, 510);
                return Unit.INSTANCE;
            };
            // Defaults: modifier, dismiss button, icon, shape, the four colours, elevation, properties.
            ComposeCalls.call(AndroidAlertDialog_androidKt.class, "AlertDialog-Oix01E0", dismiss, cancel, null, null, null,
                    new ComposableLambda(3, item), list, null, 0L, 0L, 0L, 0L, 0f, null, composer, 0, 0, 16284);
        }
        composer.endReplaceGroup();
    }

    /**
     * A whole-number slider row (SpacingSpec): its title, then PreferenceWidgetContent's slider with the
     * value and its unit beside it. The slider shows the stored value; the value is stored once a drag
     * ends (onChange: PreferenceChangeHandler kind 3). A row of a pro feature (supreme) keeps its value.
     * ComposeLambdaImpl case 2's range row.
     */
    public static void renderRange(SpacingSpec item, Function1 onChange, Composer composer, int changed) {
        PreferenceItems.row(item.getTitle(), null, Modifier.Companion, null, composer);
        boolean prefChanged = composer.changed(item.value);
        Object remembered = composer.rememberedValue();
        if (prefChanged || remembered == Composer.Companion.getEmpty()) {
            remembered = SnapshotStateKt.mutableStateOf(item.value.get(), SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(remembered);
        }
        MutableState valueState = (MutableState) remembered;
        Object lockedRemembered = composer.rememberedValue();
        if (lockedRemembered == Composer.Companion.getEmpty()) {
            lockedRemembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(lockedRemembered);
        }
        new PreferenceWidgetContent(item.getSupreme(), item, onChange, valueState, (MutableState) lockedRemembered)
                .invoke(ColumnScopeInstance.INSTANCE, item.getEnabled() ? 1f : 0.38f, composer, 0);
    }

    /**
     * A colour row (ComposeLambdaImpl case 2's resettable row, ColorPickerPreference): its title and a swatch of the
     * stored colour; a click opens a dialog titled with the item's title (ComposableLambda kind 0) over the HSV colour
     * picker, each pick going to onChange (PreferenceChangeHandler kind 4, which stores it); OK closes it, Reset runs
     * onReset (DispatchTask kind 12, which removes the stored colour) and closes it.
     * INFERENCE: no file shows the row's body; the picker is the one the theme page's custom colour opens (no alpha).
     */
    public static void renderResettable(ColorPickerPreference item, Function1 onChange, Function0 onReset, Composer composer,
            int changed) {
        Object empty = Composer.Companion.getEmpty();
        State valueState = PackageObserverRegistry.collectAsState((MutablePreference) item.pref, composer);
        Object shownRemembered = composer.rememberedValue();
        if (shownRemembered == empty) {
            shownRemembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(shownRemembered);
        }
        MutableState shown = (MutableState) shownRemembered;
        final int color = ((Number) valueState.getValue()).intValue();
        Function0<Unit> open = () -> {
            shown.setValue(Boolean.TRUE);
            return Unit.INSTANCE;
        };
        Modifier click = (Modifier) ComposeCalls.call(ClickableKt.class, "clickable-XHw0xAI$default",
                Modifier.Companion, item.getEnabled(), null, null, open, 6, null);
        Function2<Composer, Integer, Unit> swatch = (c, f) -> {
            Modifier m = (Modifier) ComposeCalls.call(androidx.compose.foundation.layout.SizeKt.class, "size-3ABfNKs",
                    Modifier.Companion, 24f);
            m = (Modifier) ComposeCalls.call(androidx.compose.foundation.BackgroundKt.class, "background-bw27NRU", m,
                    androidx.compose.ui.graphics.ColorKt.Color(color), androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape());
            androidx.compose.foundation.layout.SpacerKt.Spacer(m, c, 0);
            return Unit.INSTANCE;
        };
        PreferenceItems.row(item.getTitle(), null, click, swatch, composer);
        composer.startReplaceGroup(-1187639980);
        if (Boolean.TRUE.equals(shown.getValue())) {
            Function0<Unit> close = () -> {
                shown.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            };
            Function1<Object, Unit> onPick = picked -> {
                onChange.invoke(ComposeCalls.call(androidx.compose.ui.graphics.ColorKt.class, "toArgb-8_81llA", picked));
                return Unit.INSTANCE;
            };
            Function2<Composer, Integer, Unit> picker = (c, f) -> {
                HsvColorPicker.show(color, onPick, c);
                return Unit.INSTANCE;
            };
            Function2<Composer, Integer, Unit> reset = (c, f) -> {
                Function3<Object, Composer, Integer, Unit> label = (rowScope, c2, f2) -> {
                    PreferenceItems.text(((Context) c2.consume(AndroidCompositionLocals_androidKt.getLocalContext()))
                            .getString(projekt.launcher.R.string.reset_confirmation_positive), c2);
                    return Unit.INSTANCE;
                };
                Function0<Unit> resetAndClose = () -> {
                    onReset.invoke();
                    shown.setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                };
                // Defaults: modifier, enabled, shape, colours, elevation, border, padding, interactions.
                ButtonKt.TextButton(resetAndClose, null, false, null, null, null, null, null, null, (Function3) label, c, 0, 510);
                return Unit.INSTANCE;
            };
            // Defaults: modifier, icon, shape, the four colours, elevation, properties.
            DialogComposables.alertDialog(close, new ButtonContent(close, 11), null, reset, null, new ComposableLambda(0, item),
                    picker, null, 0L, 0L, 0L, 0L, 0f, null, composer, 0, 0, 16276);
        }
        composer.endReplaceGroup();
    }
}

package com.android.launcher3;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.selection.ToggleableKt;
import androidx.compose.material3.ListItemKt;
import androidx.compose.material3.SwitchKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The settings screens' preference row: the item's title and summary, and for a switch item a
 * switch showing the stored value. A click on a switch row stores the flipped value, shows it and
 * tells the item's onValueChanged; a click on a navigation row opens its destination route, and a
 * click on a plain row (WeatherItem) runs its action.
 */
public final class PreferenceItems {
    private PreferenceItems() {
    }

    public static void render(BasePreferenceItem item, ContextCaptureKey navigator, String highlight, Composer composer, int changed) {
        composer = composer.startRestartGroup(-1187640102);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.changed(item) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(navigator) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(highlight) ? 256 : 128;
        }
        if ((dirty & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else if (item.getVisible()) {
            if (item instanceof SwitchItem) {
                composer.startReplaceGroup(-1187640050);
                switchRow((SwitchItem) item, composer);
                composer.endReplaceGroup();
            } else if (item instanceof NavigationPreference) {
                composer.startReplaceGroup(-1187640030);
                NavigationPreference nav = (NavigationPreference) item;
                Function0<Unit> open = () -> {
                    ContextCaptureKey.navigate(navigator, nav.destinationRoute);
                    return Unit.INSTANCE;
                };
                // Defaults (mask 6): the click label and the role.
                Modifier click = (Modifier) ComposeCalls.call(ClickableKt.class, "clickable-XHw0xAI$default",
                        Modifier.Companion, nav.getEnabled(), null, null, open, 6, null);
                row(nav.getTitle(), nav.summary, click, null, composer);
                composer.endReplaceGroup();
            } else if (item instanceof SpacingSpec) {
                composer.startReplaceGroup(-1187640040);
                sliderRow((SpacingSpec) item, composer);
                composer.endReplaceGroup();
            } else if (item instanceof WeatherItem) {
                composer.startReplaceGroup(-1187640020);
                WeatherItem plain = (WeatherItem) item;
                // A plain row runs its action on a click; one without an action only shows its text.
                Modifier click = plain.onClick == null ? Modifier.Companion : (Modifier) ComposeCalls.call(ClickableKt.class,
                        "clickable-XHw0xAI$default", Modifier.Companion, plain.getEnabled(), null, null, plain.onClick, 6, null);
                row(plain.title, plain.summary, click, null, composer);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1187640011);
                row(item.getTitle(), null, Modifier.Companion, null, composer);
                composer.endReplaceGroup();
            }
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((Function2<Composer, Integer, Unit>) (c, f) -> {
                render(item, navigator, highlight, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    private static void switchRow(SwitchItem item, Composer composer) {
        boolean prefChanged = composer.changed(item.pref);
        Object remembered = composer.rememberedValue();
        if (prefChanged || remembered == Composer.Companion.getEmpty()) {
            remembered = SnapshotStateKt.mutableStateOf(item.pref.get(), SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(remembered);
        }
        MutableState checkedState = (MutableState) remembered;
        boolean checked = Boolean.TRUE.equals(checkedState.getValue());
        kotlin.jvm.functions.Function1<Boolean, Unit> onValueChange = value -> {
            item.pref.set(value);
            checkedState.setValue(value);
            item.onValueChanged.invoke(value);
            return Unit.INSTANCE;
        };
        Modifier toggle = (Modifier) ComposeCalls.call(ToggleableKt.class, "toggleable-XHw0xAI",
                Modifier.Companion, checked, item.getEnabled(), null, onValueChange);
        Function2<Composer, Integer, Unit> trailing = (c, f) -> {
            SwitchKt.Switch(checked, null, null, null, item.getEnabled(), null, null, c, 0, 108);
            return Unit.INSTANCE;
        };
        row(item.getTitle(), item.summary, toggle, trailing, composer);
    }

    /**
     * A whole-number slider row (SpacingSpec): its title, then PreferenceWidgetContent's slider with the
     * value and its unit beside it. The slider shows the stored value; the value is stored once a drag
     * ends. A row of a pro feature (supreme) keeps its value.
     */
    private static void sliderRow(SpacingSpec item, Composer composer) {
        row(item.getTitle(), null, Modifier.Companion, null, composer);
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
        kotlin.jvm.functions.Function1<Object, Unit> store = value -> {
            item.value.set(value);
            return Unit.INSTANCE;
        };
        new PreferenceWidgetContent(item.getSupreme(), item, store, valueState, (MutableState) lockedRemembered)
                .invoke(ColumnScopeInstance.INSTANCE, item.getEnabled() ? 1f : 0.38f, composer, 0);
    }

    private static void row(String title, String summary, Modifier modifier, Function2<Composer, Integer, Unit> trailing, Composer composer) {
        Function2<Composer, Integer, Unit> headline = (c, f) -> {
            text(title, c);
            return Unit.INSTANCE;
        };
        Function2<Composer, Integer, Unit> supporting = summary == null ? null : (c, f) -> {
            text(summary, c);
            return Unit.INSTANCE;
        };
        // Defaults (mask 0x1d4): overline, leading, colors and both elevations.
        ComposeCalls.call(ListItemKt.class, "ListItem-HXNGIdc", headline, modifier, null, supporting, null, trailing,
                null, 0f, 0f, composer, 0, 0x1d4);
    }

    private static void text(String value, Composer composer) {
        // Every argument after the text takes its default (mask 0x1fffe).
        ComposeCalls.call(TextKt.class, "Text--4IGK_g", value, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, null, composer, 0, 0, 0x1fffe);
    }

    /**
     * A plain clickable row: the label as headline, the given leading icon content, and onClick on a
     * click anywhere in the row (an app's row in a picker list).
     */
    public static void PreferenceItem(String label, Function2 icon, Function0 onClick, Composer composer, int changed) {
        Function2<Composer, Integer, Unit> headline = (c, f) -> {
            text(label, c);
            return Unit.INSTANCE;
        };
        // Defaults (mask 6): the click label and the role.
        Modifier click = (Modifier) ComposeCalls.call(ClickableKt.class, "clickable-XHw0xAI$default",
                Modifier.Companion, true, null, null, onClick, 6, null);
        // Defaults (mask 0x1ec): overline, supporting, trailing, colors and both elevations.
        ComposeCalls.call(ListItemKt.class, "ListItem-HXNGIdc", headline, click, null, null, icon, null,
                null, 0f, 0f, composer, 0, 0x1ec);
    }
}

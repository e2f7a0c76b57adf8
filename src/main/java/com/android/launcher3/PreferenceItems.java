package com.android.launcher3;

import android.content.Context;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.material3.ListItemKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;
import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import projekt.launcher.R;
import static com.android.launcher3.SettingsPages.*;

/**
 * The settings screens' preference row (renderItem, also called render and renderPreference): the item's title and
 * summary in the first commit's row (ListItems, through ComposableUtils.renderSwitch for a switch item, whose switch
 * shows the stored value), disabled rows dimmed and not clickable. A click on a switch row tells the item's
 * onValueChanged the flipped value, which is stored when it answers true; a click on a navigation row opens its
 * destination route, and a click on a plain row (WeatherItem) runs its action. A list row (ListPreferenceItem) is
 * PreferenceRows.renderChoice, its tapped entry stored by PreferenceChangeHandler kind 2; a text row
 * (TextSmartspaceItem) is TextPreferenceRow, a multi-select row (CalendarListItem) MultiSelectPreferenceRow.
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
            // INFERENCE: the row's enabled flag and the settings search's highlight reach the first commit's row
            // (ListItems.SelectableItem, which reads them from these locals) as locals provided around the row.
            ProvidedValue[] locals = {CompositionLocals.primaryBrush.provides(item.getEnabled()),
                    ItemLocals.HIGHLIGHTED.provides(highlight != null && highlight.equals(item.getTitle()))};
            Function2<Composer, Integer, Unit> content = (c, f) -> {
                rows(item, navigator, c);
                return Unit.INSTANCE;
            };
            CompositionLocalKt.CompositionLocalProvider(locals,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-1187640060, true, content, composer, 54), composer, 48);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((Function2<Composer, Integer, Unit>) (c, f) -> {
                render(item, navigator, highlight, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * The row by the item's type: switch, text, list, slider, multi-select, colour, plain and navigation rows are
     * ComposeLambdaImpl case 2's (its input row stands in ComposeLambdaImplLeftOut); gesture rows; any
     * other item its title.
     */
    private static void rows(BasePreferenceItem item, ContextCaptureKey navigator, Composer composer) {
        Object empty = Composer.Companion.getEmpty();
        // The row's coroutine scope (ComposeLambdaImpl case 2's host), which a change handler stores in.
        Object scopeHolder = composer.rememberedValue();
        if (scopeHolder == empty) {
            scopeHolder = CompositionScopes.holder(EffectsHelper.createCompositionScope(composer));
            composer.updateRememberedValue(scopeHolder);
        }
        CoroutineScope scope = CompositionScopes.scopeOf(scopeHolder);
        if (item instanceof SwitchItem || item instanceof NavigationPreference || item instanceof ListPreferenceItem
                || item instanceof SpacingSpec || item instanceof WeatherItem || item instanceof TextSmartspaceItem
                || item instanceof CalendarListItem || item instanceof ColorPickerPreference) {
            // The first commit's row for these kinds: ComposeLambdaImpl case 2.
            composer.startReplaceGroup(-1187640050);
            new ComposeLambdaImpl(item, scope, navigator, 2).invoke(composer, 0);
            composer.endReplaceGroup();
        } else if (item instanceof GesturePreferenceModel) {
            composer.startReplaceGroup(-1187640015);
            gestureRow((GesturePreferenceModel) item, composer);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1187640011);
            row(item.getTitle(), null, Modifier.Companion, null, composer);
            composer.endReplaceGroup();
        }
    }

    /**
     * A gesture's row (GesturePreferenceModel): its title and the chosen action's label; a click opens the action
     * chooser (SpecUtils.chooseItem, as ActionChooserActivity shows it), whose tapped action is stored and shown.
     */
    private static void gestureRow(GesturePreferenceModel item, Composer composer) {
        Object empty = Composer.Companion.getEmpty();
        Object remembered = composer.rememberedValue();
        if (remembered == empty) {
            remembered = SnapshotStateKt.mutableStateOf(item.pref.get(), SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(remembered);
        }
        MutableState valueState = (MutableState) remembered;
        Object shownRemembered = composer.rememberedValue();
        if (shownRemembered == empty) {
            shownRemembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(shownRemembered);
        }
        MutableState shown = (MutableState) shownRemembered;
        String summary = null;
        for (String[] choice : SpecUtils.choices((Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()))) {
            if (choice[0].equals(valueState.getValue())) {
                summary = choice[1];
            }
        }
        Function0<Unit> open = () -> {
            shown.setValue(Boolean.TRUE);
            return Unit.INSTANCE;
        };
        Modifier click = (Modifier) ComposeCalls.call(ClickableKt.class, "clickable-XHw0xAI$default",
                Modifier.Companion, item.getEnabled(), null, null, open, 6, null);
        row(item.getTitle(), summary, click, null, composer);
        composer.startReplaceGroup(-1187639985);
        if (Boolean.TRUE.equals(shown.getValue())) {
            kotlin.jvm.functions.Function1<Object, Unit> select = action -> {
                item.pref.set(action);
                valueState.setValue(action);
                shown.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            };
            Function0<Unit> dismiss = () -> {
                shown.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            };
            SpecUtils.chooseItem(item.getTitle(), select, dismiss, true, composer, 0, 0);
        }
        composer.endReplaceGroup();
    }

    static void row(String title, String summary, Modifier modifier, Function2<Composer, Integer, Unit> trailing, Composer composer) {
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

    static void text(String value, Composer composer) {
        // Every argument after the text takes its default (mask 0x1fffe).
        ComposeCalls.call(TextKt.class, "Text--4IGK_g", value, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, null, composer, 0, 0, 0x1fffe);
    }

    /** The leading icon content's receiver ("$this$DialogRow"); DialogRowScope has no members. */
    private static final DialogRowScope ROW_SCOPE = new DialogRowScope() {
    };

    /**
     * A plain clickable row: the label as headline, the given leading icon content (called with the
     * row's scope), and onClick on a click anywhere in the row (an app's row in a picker list).
     */
    public static void PreferenceItem(String label, Function3 icon, Function0 onClick, Composer composer, int changed) {
        Function2<Composer, Integer, Unit> leading = (c, f) -> {
            icon.invoke(ROW_SCOPE, c, 0);
            return Unit.INSTANCE;
        };
        Function2<Composer, Integer, Unit> headline = (c, f) -> {
            text(label, c);
            return Unit.INSTANCE;
        };
        // Defaults (mask 6): the click label and the role.
        Modifier click = (Modifier) ComposeCalls.call(ClickableKt.class, "clickable-XHw0xAI$default",
                Modifier.Companion, true, null, null, onClick, 6, null);
        // Defaults (mask 0x1ec): overline, supporting, trailing, colors and both elevations.
        ComposeCalls.call(ListItemKt.class, "ListItem-HXNGIdc", headline, click, null, null, leading, null,
                null, 0f, 0f, composer, 0, 0x1ec);
    }

    /**
     * "backup_restore": opens the backup page, and picks a file whose uri BackupRestoreCallback
     * (kind 1) opens on the restore page when it is a ".backup" archive.
     */
    public static SettingsScreenData preferencesRoute(ContextCaptureKey navController, Composer composer, int changed) {
        composer.startReplaceableGroup(-1733104122);
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        // Any type: a ".backup" archive has no MIME type of its own, the callback checks the name.
        final ManagedActivityResultLauncher picker = ActivityResultRegistryKt.rememberLauncherForActivityResult(
                new ActivityResultContracts.GetContent(), (Function1) new BackupRestoreCallback(context, navController, 1), composer, 0);
        SettingsScreenData page = new SettingsScreenData("backup_restore", titles(composer, R.string.home_category_more_subcategory_backup_restore),
                CollectionsKt.listOf(new PreferenceBase[]{
                        group(composer, R.string.backup_settings,
                                nav(R.string.backup_settings, "backup", composer)),
                        group(composer, R.string.backup_restore_title,
                                action(R.string.backup_restore_title, () -> {
                                    picker.launch("*/*");
                                    return Unit.INSTANCE;
                                }, composer))}));
        composer.endReplaceableGroup();
        return page;
    }
}

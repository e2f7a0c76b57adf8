package com.android.launcher3;

import android.content.Context;
import android.net.Uri;
import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import projekt.launcher.R;
import static com.android.launcher3.BackupRestorePages.*;
import kotlin.collections.CollectionsKt;
import static com.android.launcher3.SettingsPages.*;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherApps;
import android.os.Process;

import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListScope;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;


/**
 * An R8 bag of statics, named by the first commit's callers: the built members are
 * invalidateDisplayList, chooseItem (the action chooser, with its choices) and the settings routes
 * specRoute and resolveSpec.
 */
public abstract class SpecUtils {
    /**
     * The context an activity attaches as its base: in English while the "force English" setting
     * (force_english_locale) is on, else the given context. (Inferred: the only first-commit caller
     * is BaseLauncherActivity.attachBaseContext, and LocaleHelper.applyForceEnglish recreates the
     * activity so that it attaches its base context with the new setting.)
     */
    public static Context invalidateDisplayList(Context base) {
        if (!(Boolean) LauncherHelper.getLauncherPreferences2().forceEnglishLocale.get()) {
            return base;
        }
        android.content.res.Configuration config = new android.content.res.Configuration(base.getResources().getConfiguration());
        config.setLocale(Locale.ENGLISH);
        return base.createConfigurationContext(config);
    }

    /**
     * The backup page: the preview and the three switches of what goes in (ThemeBackupComposable
     * kind 3, on a BackupController), and a floating button that asks where to save the archive
     * (GuardAction) and writes it there (BackupArchive.write).
     */
    public static void specRoute(final ContextCaptureKey nav, Composer composer, final int changed) {
        composer = composer.startRestartGroup(-1893457422);
        final Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.Companion.getEmpty()) {
            remembered = new BackupController(SnapshotStateKt.mutableStateOf(new SettingsBackupState(false, null, true, true, true),
                    SnapshotStateKt.structuralEqualityPolicy()));
            composer.updateRememberedValue(remembered);
        }
        final BackupController controller = (BackupController) remembered;
        final MutableState state = controller.state;
        Function1<Uri, Unit> onPicked = uri -> {
            if (uri != null) {
                BackupArchive.write(context, uri, state);
            }
            return Unit.INSTANCE;
        };
        final ManagedActivityResultLauncher picker = ActivityResultRegistryKt.rememberLauncherForActivityResult(
                new ActivityResultContracts.CreateDocument("application/octet-stream"), onPicked, composer, 0);
        final Function3 body = new ThemeBackupComposable(context, state, controller, 3);
        Function3<PaddingValues, Composer, Integer, Unit> content = (padding, c, ch) -> {
            body.invoke(new ScaffoldPadding(padding), c, 0);
            return Unit.INSTANCE;
        };
        // The create button floats (ComposableLambdaImpl3 lambda 8): it shows while at least one option is on.
        Function2 createButton = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1893457425, true,
                new ComposableLambdaImpl3(state, 8, picker), composer, 0);
        // Defaults: modifier, actions, variant, back action.
        PreferenceScaffold.Screen(StringResources_androidKt.stringResource(R.string.backup_settings, composer, 0), null, null, 0, nav,
                null, createButton, content, composer, 0, 46);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, force) -> {
                specRoute(nav, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * The action chooser that ActionChooserActivity shows for a CREATE_SHORTCUT request (ActionChooserAction
     * kind 0): a dialog titled title that lists the gesture actions (R.array.gesture_actions_entries, with
     * their keys in gesture_actions_values) and then the launcher's apps. A tap hands the action to
     * onSelect: the action's key, or "custom_app;" and the package for an app (the two forms
     * LauncherActionLambda kind 2 turns into a shortcut). The arrays' first entry, "No action", hands back the empty
     * action: the gestures' default, which that kind's first-commit guard skips, so a gesture row
     * can be reset. Cancel and a tap outside run onDismiss. The flag
     * (true from the only caller) is not read: no caller shows what false would change.
     */
    public static void chooseItem(String title, Function1 onSelect, Function0 onDismiss, boolean flag, Composer composer,
            int changed, int defaults) {
        composer = composer.startRestartGroup(-1520431094);
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.Companion.getEmpty()) {
            remembered = choices(context);
            composer.updateRememberedValue(remembered);
        }
        final List<String[]> choices = (List<String[]>) remembered;
        Function1<LazyListScope, Unit> list = scope -> {
            for (String[] choice : choices) {
                Function0<Unit> pick = () -> {
                    onSelect.invoke(choice[0]);
                    return Unit.INSTANCE;
                };
                Function3<Object, Composer, Integer, Unit> row = (item, c, ch) -> {
                    PreferenceRows.preferenceRow(null, choice[1], null, null, pick, null, c, 0, 0x21);
                    return Unit.INSTANCE;
                };
                scope.item(choice[0], null, (Function3) row);
            }
            return Unit.INSTANCE;
        };
        Function2<Composer, Integer, Unit> titleSlot = (c, ch) -> {
            ComposeCalls.call(androidx.compose.material3.TextKt.class, "Text--4IGK_g", title, null, 0L, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 0x1fffe);
            return Unit.INSTANCE;
        };
        Function2<Composer, Integer, Unit> textSlot = (c, ch) -> {
            // Every argument but the content takes its default (mask 0xff).
            LazyDslKt.LazyColumn(null, null, null, false, null, null, null, false, list, c, 0, 0xff);
            return Unit.INSTANCE;
        };
        Function2<Composer, Integer, Unit> cancel = (c, ch) -> {
            Function3<Object, Composer, Integer, Unit> label = (rowScope, c2, ch2) -> {
                ComposeCalls.call(androidx.compose.material3.TextKt.class, "Text--4IGK_g", context.getString(android.R.string.cancel), null,
                        0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c2, 0, 0, 0x1fffe);
                return Unit.INSTANCE;
            };
            // Defaults: modifier, enabled, shape, colours, elevation, border, padding, interactions.
            androidx.compose.material3.ButtonKt.TextButton(onDismiss, null, false, null, null, null, null, null, null, (Function3) label,
                    c, 0, 510);
            return Unit.INSTANCE;
        };
        // Defaults: modifier, dismiss button, icon, shape, the four colours, elevation, properties.
        ComposeCalls.call(androidx.compose.material3.AndroidAlertDialog_androidKt.class, "AlertDialog-Oix01E0", onDismiss, cancel,
                null, null, null, titleSlot, textSlot, null, 0L, 0L, 0L, 0L, 0f, null, composer, 0, 0, 16284);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, force) -> {
                chooseItem(title, onSelect, onDismiss, flag, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            });
        }
    }

    /** "widgets_qsb": the search bar's switches. */
    public static SettingsScreenData resolveSpec(Composer composer) {
        composer.startReplaceableGroup(-1733104126);
        LauncherPreferences2 prefs = prefs(composer);
        SettingsScreenData page = new SettingsScreenData("widgets_qsb",
                titles(composer, R.string.home_category_layout_subcategory_widgets, R.string.widget_category_google_search),
                CollectionsKt.listOf(new PreferenceBase[]{
                        group(composer, R.string.widget_category_google_search,
                                sw(prefs.qsbNewStyle, R.string.pref_qsb_new_style, 0, composer),
                                sw(prefs.showSearchBarMic, R.string.pref_qsb_mic, 0, composer),
                                sw(prefs.showSearchBarColoredG, R.string.pref_qsb_colored_g, 0, composer),
                                sw(prefs.showSearchBarOriginalG, R.string.pref_qsb_original_g, 0, composer),
                                sw(prefs.useFallbackSearch, R.string.pref_qsb_fallback_search, 0, composer),
                                sw(prefs.autoShowAllAppsSearch, R.string.pref_auto_show_search, 0, composer))}));
        composer.endReplaceableGroup();
        return page;
    }

    /** Each choice is {action, label}: the gesture actions in their array order, then one row per app by label. */
    static List<String[]> choices(Context context) {
        List<String[]> choices = new ArrayList<>();
        String[] values = context.getResources().getStringArray(R.array.gesture_actions_values);
        String[] entries = context.getResources().getStringArray(R.array.gesture_actions_entries);
        for (int i = 0; i < values.length && i < entries.length; i++) {
            choices.add(new String[] {values[i], entries[i]});
        }
        Map<String, String> apps = new LinkedHashMap<>();
        LauncherApps launcherApps = context.getSystemService(LauncherApps.class);
        for (LauncherActivityInfo info : launcherApps.getActivityList(null, Process.myUserHandle())) {
            apps.putIfAbsent(info.getComponentName().getPackageName(), info.getLabel().toString());
        }
        List<String[]> appChoices = new ArrayList<>();
        for (Map.Entry<String, String> app : apps.entrySet()) {
            appChoices.add(new String[] {"custom_app;" + app.getKey(), app.getValue()});
        }
        Collections.sort(appChoices, (a, b) -> a[1].compareToIgnoreCase(b[1]));
        choices.addAll(appChoices);
        return choices;
    }
}

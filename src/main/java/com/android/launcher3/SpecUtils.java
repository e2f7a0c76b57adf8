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
import kotlin.collections.ArraysKt;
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
 * invalidateDisplayList, chooseItem (the action chooser) with its pages (renderSection, renderList,
 * renderItemContent), choices (the gesture rows' labels) and the settings routes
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
     * kind 0) and the gesture rows open: a dialog titled title over the first commit's tabbed pager
     * (ComposeFunctions.TabbedPager), whose pages are ComposeLambda arity 0 over a ShortcutViewModel: the
     * apps, the apps' shortcut makers and the launcher's actions. A tap hands the action to onSelect (the
     * action's key, "custom_app;" and a package, or "custom_shortcut;" and a shortcut's intent); Cancel
     * and a tap outside run onDismiss. (Inferred: the first commit calls this with these arguments and
     * shows no body; the tab titles are the project's own strings.) The flag (true from both callers) is
     * not read: no caller shows what false would change.
     */
    public static void chooseItem(String title, Function1 onSelect, Function0 onDismiss, boolean flag, Composer composer,
            int changed, int defaults) {
        composer = composer.startRestartGroup(-1520431094);
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.Companion.getEmpty()) {
            remembered = new ShortcutViewModel((android.app.Application) context.getApplicationContext());
            composer.updateRememberedValue(remembered);
        }
        final ShortcutViewModel viewModel = (ShortcutViewModel) remembered;
        final List<String> pages = CollectionsKt.listOf(context.getString(R.string.action_chooser_apps),
                context.getString(R.string.action_chooser_shortcuts), context.getString(R.string.action_chooser_actions));
        final Object pageContent = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1520431095, true,
                new ComposeLambda(viewModel, onSelect, onDismiss, 0), composer, 0);
        Function2<Composer, Integer, Unit> titleSlot = (c, ch) -> {
            ComposeCalls.call(androidx.compose.material3.TextKt.class, "Text--4IGK_g", title, null, 0L, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 0x1fffe);
            return Unit.INSTANCE;
        };
        Function2<Composer, Integer, Unit> textSlot = (c, ch) -> {
            ComposeFunctions.TabbedPager(pages, (androidx.compose.runtime.internal.ComposableLambda) pageContent, c, 0);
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

    /**
     * The chooser's apps page (ComposeLambda arity 0, page 0): one row per app, its icon and label; a tap
     * hands "custom_app;" and the app's package to onSelect (SwitchedTask kind 2). (Inferred: the first
     * commit names this member and its arguments only; action is not read, as SwitchedTask kind 2 hands on
     * the action alone.)
     */
    public static void renderSection(List apps, Function1 onSelect, Function0 action, Composer composer, int changed) {
        composer.startReplaceGroup(-771312966);
        Function1<LazyListScope, Unit> list = scope -> {
            for (Object item : apps) {
                AppEntry app = (AppEntry) item;
                Function3<Object, Composer, Integer, Unit> icon = (rowScope, c, ch) -> {
                    // Defaults (mask 0xf8): alignment, content scale, alpha, colour filter and filter quality.
                    ComposeCalls.call(androidx.compose.foundation.ImageKt.class, "Image-5h-nEew", app.icon, null,
                            ComposeCalls.call(androidx.compose.foundation.layout.SizeKt.class, "size-3ABfNKs",
                                    androidx.compose.ui.Modifier.Companion, 40f), null, null, 0f, null, 0, c, 48, 0xf8);
                    return Unit.INSTANCE;
                };
                Function3<Object, Composer, Integer, Unit> row = (lazyItem, c, ch) -> {
                    PreferenceItems.PreferenceItem(app.label, icon, new SwitchedTask(onSelect, 2, "custom_app;" + app.getPackageName()), c, 0);
                    return Unit.INSTANCE;
                };
                LazyItems.item(scope, app.componentName, null, row);
            }
            return Unit.INSTANCE;
        };
        // Every argument but the content takes its default (mask 0xff).
        LazyDslKt.LazyColumn(null, null, null, false, null, null, null, false, list, composer, 0, 0xff);
        composer.endReplaceGroup();
    }

    /**
     * The chooser's shortcuts page (page 1): the first commit's shortcut list (DispatchLambda kind 6, rows of
     * ComposeItemLambda kind 1); a tapped row starts its shortcut maker, whose result comes back through
     * DispatchLambda kind 5 ("custom_shortcut;" and the intent to onSelect, then action). (Inferred from
     * those kinds' captures; the first commit names this member and its arguments only.)
     */
    public static void renderList(List shortcuts, Function1 onSelect, Function0 action, Composer composer, int changed) {
        composer.startReplaceGroup(-770841394);
        ManagedActivityResultLauncher launcher = ActivityResultRegistryKt.rememberLauncherForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), (Function1) new DispatchLambda(onSelect, 5, action), composer, 0);
        // Every argument but the content takes its default (mask 0xff).
        LazyDslKt.LazyColumn(null, null, null, false, null, null, null, false, (Function1) new DispatchLambda(shortcuts, 6, launcher), composer, 0, 0xff);
        composer.endReplaceGroup();
    }

    /**
     * The chooser's launcher-actions page (page 2): the gesture actions (R.array.gesture_actions_values with
     * their labels in gesture_actions_entries) as GalleryIconLoader mode 1 rows. The arrays' first entry,
     * "No action", hands back the empty action: the gestures' default, so a gesture row can be reset.
     * (Inferred: the first commit names this member and its arguments only.)
     */
    public static void renderItemContent(Function1 onSelect, Function0 action, Composer composer, int changed) {
        composer.startReplaceGroup(-770333242);
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        List keys = ArraysKt.toList(context.getResources().getStringArray(R.array.gesture_actions_values));
        ArrayList labels = new ArrayList(ArraysKt.toList(context.getResources().getStringArray(R.array.gesture_actions_entries)));
        // Every argument but the content takes its default (mask 0xff).
        LazyDslKt.LazyColumn(null, null, null, false, null, null, null, false, new GalleryIconLoader(keys, labels, onSelect, action),
                composer, 0, 0xff);
        composer.endReplaceGroup();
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

package com.android.launcher3;

import android.content.ComponentName;
import android.content.Context;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import projekt.launcher.R;

/**
 * The hidden-apps and locked-apps pages (routes "hidden_apps", "locked_apps"): every launchable app
 * with a checkbox, checked when its component is in the stored set (a drawer folder's or tab's page,
 * FolderEditScreen, shows the same list, checked when the folder holds the app). SelectionModel (ScopeBlock)
 * loads the apps, its rows are ItemListLambda's (kind 0 hidden, 1 locked), a tap flips the app in the
 * model (DeferredTask, DeferredWork); the top bar's check action
 * (ThemeBackupComposable kind 0 -> PreferenceActions kind 0) stores the checked components and
 * closes the page. Hidden apps are saved by NoOpValueHandler kind 13 ("all_apps_hide", then the
 * drawer reloads); locked apps into "locked_apps", which AppLockChecker reads. The two pages stand under
 * the names the first commit's route lines call (ScreenContent.renderScreen, ContextInvoker.invokeContent);
 * this class holds the shared list.
 */
public final class AppSelectionPage {
    private AppSelectionPage() {
    }

    /** Checked when the set stored under prefKey holds the app's component. */
    static SelectionPredicate stored(String prefKey) {
        final Set<String> stored = LauncherHelper.getPrefsHolder().preferences.getStringSet(prefKey, Collections.emptySet());
        return component -> stored.contains(((ComponentName) component).flattenToString());
    }

    /** The page: every launchable app, checked as isSelected says; the top bar's check hands the checked components to onSave. */
    static void show(ContextCaptureKey nav, String title, SelectionPredicate isSelected, Function1 onSave, int kind, Composer composer) {
        final Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        composer.startReplaceableGroup(1671424215);
        Object remembered = composer.rememberedValue();
        // One selection model per page visit: it loads the apps, each checked as isSelected says.
        if (remembered == Composer.Companion.getEmpty()) {
            remembered = new SelectionModel(context, isSelected);
            composer.updateRememberedValue(remembered);
        }
        final SelectionModel model = (SelectionModel) remembered;
        composer.endReplaceableGroup();
        final Map<AppEntry, Boolean> apps = ((AppSelectionState) SnapshotStateKt.collectAsState(model.derivedState, null, composer, 8, 1)
                .getValue()).apps;
        // The top bar's save action (PreferenceActions kind 0) reads the model's selection as an AppSelection.
        composer.startReplaceableGroup(1671424216);
        Object selection = composer.rememberedValue();
        if (composer.changed(apps) || selection == Composer.Companion.getEmpty()) {
            Map<SelectionItem, Boolean> selections = new LinkedHashMap<>();
            for (Map.Entry<AppEntry, Boolean> app : apps.entrySet()) {
                selections.put(new SelectionItem(app.getKey().componentName, app.getKey().label), app.getValue());
            }
            selection = SnapshotStateKt.mutableStateOf(new AppSelection(selections), SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(selection);
        }
        final MutableState state = (MutableState) selection;
        composer.endReplaceableGroup();
        Function3 actions = ComposableLambdaKt.rememberComposableLambda(-1964184113, true,
                new ThemeBackupComposable(onSave, state, nav, 0), composer, 54);
        Function3<PaddingValues, Composer, Integer, Unit> content = (padding, c, ch) -> {
            final List<AppEntry> items = new ArrayList<>(apps.keySet());
            Function1<LazyListScope, Unit> rows = scope -> {
                LazyItems.items(scope, items.size(), null, index -> null, new ItemListLambda(items, apps, model, kind));
                return Unit.INSTANCE;
            };
            // Defaults: modifier, state, reverse layout, arrangement, alignment, fling, scrolling.
            LazyDslKt.LazyColumn(null, null, padding, false, null, null, null, false, rows, c, 0, 251);
            return Unit.INSTANCE;
        };
        PreferenceScaffold.Screen(title, null, actions, 0, nav, null, content, composer, 0, 42);
    }
}

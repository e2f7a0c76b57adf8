/*
 * Composes the body of one settings navigation destination, chosen by the integer fixed when the
 * object is built. The navigation host calls invoke with four untyped arguments: an animation
 * scope, the back stack entry, the Composer and the changed flags. Each case casts these, checks
 * that the scope and entry are not null, and then composes. Most cases hand a screen description
 * to SettingsScreens.composeDestination or call a route composable directly. Cases 10 and 14 build
 * the about and typography screens inline, using remembered state, dialogs and activity-result
 * launchers. Cases 4, 22 and 24 read route arguments from the back stack entry first.
 */
package com.android.launcher3;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.animation.AnimatedContentScope;

import android.content.Context;
import android.net.Uri;
import android.os.BaseBundle;

import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import projekt.launcher.App;
import projekt.launcher.R;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function4;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.collections.CollectionsKt;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function1;

/**
 * One instance serves one destination. Because routeId is final, every call to invoke on the same
 * instance takes the same switch branch, so the Composer sees the same group structure on each
 * recomposition. Every branch, including the default, returns Unit.INSTANCE.
 */
public final class NavRouteContent implements Function4 {
    /**
     * Branch selector: values 0 through 28 pick a matching case. Any other value, including
     * negatives, falls to the default branch.
     */
    public final int routeId;
    /**
     * Passed unchanged to every destination builder or composable, so screens opened from here can
     * navigate onward. invoke never reads it in any other way.
     */
    public final ContextCaptureKey navController;

    /**
     * The argument order is the reverse of the field order: the controller comes first and the
     * selector second.
     */
    public NavRouteContent(ContextCaptureKey navController, int routeId) {
        this.routeId = routeId;
        this.navController = navController;
    }

    /**
     * Composes the destination content for the route selected by routeId.
     *
     * @param obj scope receiver
     * @param obj2 back stack entry
     * @param obj3 composer
     * @param obj4 changed flags
     * @return Unit.INSTANCE
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Compose's sentinel for an empty slot. rememberedValue() returns it when nothing has been
        // stored at that position yet, so each remember block below compares against it to decide
        // whether to create and store a new value. Only cases 10 and 14 use it.
        Object empty = Composer.Companion.getEmpty();
        // Stays null unless case 10 finds Plus missing and assigns the remembered action at 202.
        // When it is null, the Plus row is built without a click handler.
        Function0 func = null;
        switch (this.routeId) {
            case 0:
                AnimatedVisibilityScope highlight = (AnimatedVisibilityScope) obj;
                NavBackStackEntry it = (NavBackStackEntry) obj2;
                Composer composer2 = (Composer) obj3;
                // Every case whose scope is an AnimatedVisibilityScope makes this same call,
                // passing the changed flags together with the scope and entry and their parameter
                // names. The cases with an AnimatedContentScope do the equivalent checks inline
                // instead.
                ComposeHelpers.checkHighlightedArgs((Number) obj4, highlight, "$this$highlightedComposable", it, "it");
                // Every composeDestination call in this switch passes the same trailing arguments:
                // null, the controller, null, the composer, 0 and 10. Between cases only the first
                // argument, the screen data, changes.
                SettingsScreens.composeDestination(LauncherUtils.buildAnimationsPage(composer2), null, this.navController, null, composer2, 0, 10);
                return Unit.INSTANCE;
            case 1:
                AnimatedVisibilityScope highlight2 = (AnimatedVisibilityScope) obj;
                NavBackStackEntry it2 = (NavBackStackEntry) obj2;
                Composer composer3 = (Composer) obj3;
                ComposeHelpers.checkHighlightedArgs((Number) obj4, highlight2, "$this$highlightedComposable", it2, "it");
                SettingsScreens.composeDestination(DragUtils.dragRoute(composer3), null, this.navController, null, composer3, 0, 10);
                return Unit.INSTANCE;
            case 2:
                AnimatedVisibilityScope highlight3 = (AnimatedVisibilityScope) obj;
                NavBackStackEntry it3 = (NavBackStackEntry) obj2;
                Composer composer4 = (Composer) obj3;
                ComposeHelpers.checkHighlightedArgs((Number) obj4, highlight3, "$this$highlightedComposable", it3, "it");
                // Unlike cases 0 and 1, the builder for this screen also receives the controller,
                // so the data it returns can refer to navigation.
                SettingsScreens.composeDestination(PreferenceItems.preferencesRoute(this.navController, composer4, 0), null, this.navController, null, composer4, 0, 10);
                return Unit.INSTANCE;
            case 3:
                AnimatedContentScope composable = (AnimatedContentScope) obj;
                NavBackStackEntry it4 = (NavBackStackEntry) obj2;
                Composer composer5 = (Composer) obj3;
                ((Number) obj4).intValue();
                // Kotlin's parameter check: it throws when the scope is null, with the quoted name
                // in the message. The next line does the same for the entry.
                Intrinsics.checkNotNullParameter(composable, "$this$composable");
                Intrinsics.checkNotNullParameter(it4, "it");
                // Composes the route directly rather than through composeDestination, and passes 0
                // as its changed flags.
                SpecUtils.specRoute(this.navController, composer5, 0);
                return Unit.INSTANCE;
            case 4:
                AnimatedContentScope composable2 = (AnimatedContentScope) obj;
                NavBackStackEntry backStackEntry = (NavBackStackEntry) obj2;
                Composer composer6 = (Composer) obj3;
                ((Number) obj4).intValue();
                Intrinsics.checkNotNullParameter(composable2, "$this$composable");
                Intrinsics.checkNotNullParameter(backStackEntry, "backStackEntry");
                // Arguments can be null for an entry that was opened without any. In that case the
                // ternary on the next line hands Uri.parse a null string instead of reading the
                // "uri" key.
                BaseBundle arguments = backStackEntry.getArguments();
                Uri parse = Uri.parse(arguments != null ? arguments.getString("uri") : null);
                // Requires a non-null parse result before the Uri goes to navigateToUri. A Uri
                // that passes is used as parsed, with no further checking.
                Intrinsics.checkNotNull(parse);
                MutableStateHolder.navigateToUri(this.navController, parse, composer6, 0);
                return Unit.INSTANCE;
            case 5:
                AnimatedVisibilityScope highlight4 = (AnimatedVisibilityScope) obj;
                NavBackStackEntry it5 = (NavBackStackEntry) obj2;
                Composer composer7 = (Composer) obj3;
                ComposeHelpers.checkHighlightedArgs((Number) obj4, highlight4, "$this$highlightedComposable", it5, "it");
                SettingsScreens.composeDestination(SettingsScreens.buttonRoute(composer7), null, this.navController, null, composer7, 0, 10);
                return Unit.INSTANCE;
            case 6:
                AnimatedContentScope composable3 = (AnimatedContentScope) obj;
                NavBackStackEntry it6 = (NavBackStackEntry) obj2;
                Composer composer8 = (Composer) obj3;
                ((Number) obj4).intValue();
                Intrinsics.checkNotNullParameter(composable3, "$this$composable");
                Intrinsics.checkNotNullParameter(it6, "it");
                // Like cases 3 and 13, this composes a route composable directly with the
                // controller and 0 changed flags.
                ComposeLauncherUtils.settingsRoute(this.navController, composer8, 0);
                return Unit.INSTANCE;
            case 7:
                AnimatedVisibilityScope highlight5 = (AnimatedVisibilityScope) obj;
                NavBackStackEntry it7 = (NavBackStackEntry) obj2;
                Composer composer9 = (Composer) obj3;
                ComposeHelpers.checkHighlightedArgs((Number) obj4, highlight5, "$this$highlightedComposable", it7, "it");
                HomeRoutes.homeRoute(this.navController, composer9, 0);
                return Unit.INSTANCE;
            case 8:
                AnimatedVisibilityScope highlight6 = (AnimatedVisibilityScope) obj;
                NavBackStackEntry it8 = (NavBackStackEntry) obj2;
                Composer composer10 = (Composer) obj3;
                ComposeHelpers.checkHighlightedArgs((Number) obj4, highlight6, "$this$highlightedComposable", it8, "it");
                ComposableLambda function43 = ComposeConstants.defaultIcon;
                // Composes a scaffold directly instead of a SettingsScreenData. Its content is the
                // shared ComposeConstants.defaultIcon lambda, and the trailing integers are passed
                // through as they stand.
                PreferenceScaffold.Screen("", null, null, 0, this.navController, null, function43, composer10, 1572870, 46);
                return Unit.INSTANCE;
            case 9:
                AnimatedVisibilityScope highlight7 = (AnimatedVisibilityScope) obj;
                NavBackStackEntry it9 = (NavBackStackEntry) obj2;
                Composer composer11 = (Composer) obj3;
                ComposeHelpers.checkHighlightedArgs((Number) obj4, highlight7, "$this$highlightedComposable", it9, "it");
                PackageObserverRegistry.settingsScreen(this.navController, composer11, 0);
                return Unit.INSTANCE;
            case 10:
                AnimatedVisibilityScope highlight8 = (AnimatedVisibilityScope) obj;
                NavBackStackEntry it10 = (NavBackStackEntry) obj2;
                Composer composer12 = (Composer) obj3;
                ComposeHelpers.checkHighlightedArgs((Number) obj4, highlight8, "$this$highlightedComposable", it10, "it");
                // Opens the outer group for the about screen. It is closed at 222, just before
                // composeDestination. Every remember block below sits inside it, so their slot
                // positions stay fixed from one recomposition to the next.
                composer12.startReplaceableGroup(-1393191882);
                // Reads the current Context from LocalContext. It keys the privacy action at 209,
                // so a new Context instance rebuilds that action.
                Context context = (Context) composer12.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                HashSet set = App.pendingPackages;
                // The licence status that the key check stored is compared with the unlocked code,
                // as LauncherHelper does: anything else means Plus is missing.
                int plusState = LauncherHelper.getApp().getIconSize();
                // A flag: 1 when the stored value differs from the parsed constant, 0 when they
                // are equal. The title, the summary and whether the Plus row is clickable all
                // branch on it.
                int plusMissing;
                if (plusState != Integer.parseInt("36122871")) {
                    plusMissing = 1;
                } else {
                    plusMissing = 0;
                }
                // A remember block: on first composition the slot is empty, so a Boolean state
                // starting at FALSE is created and stored. Later recompositions return the same
                // MutableState, which keeps the dialog flag across recompositions.
                composer12.startReplaceableGroup(-384523023);
                Object rememberedValue = composer12.rememberedValue();
                if (rememberedValue == empty) {
                    rememberedValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                    composer12.updateRememberedValue(rememberedValue);
                }
                MutableState state = (MutableState) rememberedValue;
                composer12.endReplaceableGroup();
                // Destructures the state. component1 is the current Boolean and component2 is its
                // setter, taken as a Function1 so that it can be captured by the actions built
                // below.
                boolean showDialog = (Boolean) state.component1();
                Function1 setShowDialog = (Function1) state.component2();
                // This group wraps the conditional dialog, so the slots that follow it line up the
                // same way whether or not the dialog is composed on this pass.
                composer12.startReplaceableGroup(-384521691);
                if (showDialog) {
                    composer12.startReplaceableGroup(-384519713);
                    // The dialog action is rebuilt when the setter instance changes or when the
                    // slot is still empty. Otherwise the stored instance is reused, so the dialog
                    // receives a stable lambda.
                    boolean changed = composer12.changed(setShowDialog);
                    Object rememberedValue2 = composer12.rememberedValue();
                    if (changed || rememberedValue2 == empty) {
                        // Wraps the setter with selector 16. The Plus row's action at 199 wraps
                        // the same setter with selector 17, so the two actions are separate
                        // instances over one shared state.
                        rememberedValue2 = new StateSetterAction(16, setShowDialog);
                        composer12.updateRememberedValue(rememberedValue2);
                    }
                    Function0 confirmAction2 = (Function0) rememberedValue2;
                    composer12.endReplaceableGroup();
                    // Composed only while the remembered flag is true. It receives true, the
                    // remembered action, the composer and the constants 6 and 0.
                    PreferenceDialogs.showDialog(true, confirmAction2, composer12, 6, 0);
                }
                composer12.endReplaceableGroup();
                // The screen title list holds one localized string, the about heading.
                List stringResource = CollectionsKt.listOf(StringResources_androidKt.stringResource(R.string.about_hyperion, composer12, 0));
                String stringResource2 = StringResources_androidKt.stringResource(R.string.about_version, composer12, 0);
                // The version row has a fixed summary text and null for its click action, so
                // tapping it does nothing.
                WeatherItem weatherItem4 = new WeatherItem(stringResource2, "v2.1.5 (20105)", null, false, false, null, 252);
                // The chosen string is formatted into the prefix resource as its single argument.
                Object[] objArr = {plusMissing != 0
                        ? ComposeHelpers.groupedStringResource(composer12, 965642946, R.string.home_category_get_plus_unregistered, composer12, false)
                        : ComposeHelpers.groupedStringResource(composer12, 965760622, R.string.home_category_have_plus, composer12, false)};
                // Arrays.copyOf copies the one-element array into a new array of length 1, so
                // getString receives exactly one format argument for the prefix resource.
                String string4 = ComposeLauncherUtils.currentContext(composer12)
                        .getString(R.string.home_category_get_plus_prefix, Arrays.copyOf(objArr, 1));
                // The summary follows the same flag as the title. For example, plusMissing 1 picks
                // the get-plus summary and plusMissing 0 picks the have-plus summary.
                String string5 = plusMissing != 0
                        ? ComposeHelpers.groupedStringResource(composer12, 965926255, R.string.home_category_get_plus_summary, composer12, false)
                        : ComposeHelpers.groupedStringResource(composer12, 966031438, R.string.home_category_have_plus_summary, composer12, false);
                // The group is opened whether or not the branch runs. This keeps the slot layout
                // identical for both values of the flag.
                composer12.startReplaceableGroup(-384475604);
                if (plusMissing != 0) {
                    composer12.startReplaceableGroup(-384474934);
                    boolean changed2 = composer12.changed(setShowDialog);
                    Object rememberedValue3 = composer12.rememberedValue();
                    if (changed2 || rememberedValue3 == empty) {
                        // Rebuilt under the same rule as at 172: a new setter instance or an empty
                        // slot. Because the whole block runs only when Plus is missing, the
                        // have-plus row never gets an action.
                        rememberedValue3 = new StateSetterAction(17, setShowDialog);
                        composer12.updateRememberedValue(rememberedValue3);
                    }
                    func = (Function0) rememberedValue3;
                    composer12.endReplaceableGroup();
                }
                composer12.endReplaceableGroup();
                // This row carries func. It is clickable only when plusMissing is 1, and tapping
                // it runs the action built at 199.
                WeatherItem weatherItem5 = new WeatherItem(string4, string5, null, false, false, func, 124);
                String privacyTitle = StringResources_androidKt.stringResource(R.string.privacy_policy, composer12, 0);
                composer12.startReplaceableGroup(-384467989);
                // changedInstance compares by identity, so only a different Context object
                // rebuilds the privacy action. An equal but separate Context would still count as
                // changed.
                boolean changedInstance = composer12.changedInstance(context);
                Object rememberedValue4 = composer12.rememberedValue();
                if (changedInstance || rememberedValue4 == empty) {
                    // Captures the Context with selector 1. The action is stored in the slot and
                    // reused until the Context changes.
                    rememberedValue4 = new ClickAction(context, 1);
                    composer12.updateRememberedValue(rememberedValue4);
                }
                Function0 function44 = (Function0) rememberedValue4;
                composer12.endReplaceableGroup();
                WeatherItem weatherItem6 = new WeatherItem(privacyTitle, null, null, false, false, function44, 126);
                String licenseTitle = StringResources_androidKt.stringResource(R.string.oss_license_title, composer12, 0);
                // Rows appear in this order: version, Plus, privacy policy, open-source licences.
                // The licences row is a NavigationPreference whose route string is
                // "about_libraries", so tapping it navigates instead of running an action.
                List listOf = CollectionsKt.listOf(new BasePreferenceItem[]{weatherItem4, weatherItem5, weatherItem6,
                        new NavigationPreference(licenseTitle, null, null, false, false, "about_libraries", 62)});
                // "about" is the key for this screen. Its title list and its four rows are passed
                // alongside it to composeDestination.
                SettingsScreenData settingsScreenData = new SettingsScreenData("about", stringResource, listOf);
                composer12.endReplaceableGroup();
                SettingsScreens.composeDestination(settingsScreenData, null, this.navController, null, composer12, 0, 10);
                return Unit.INSTANCE;
            case 11:
                AnimatedContentScope composable8 = (AnimatedContentScope) obj;
                NavBackStackEntry it11 = (NavBackStackEntry) obj2;
                Composer composer13 = (Composer) obj3;
                ((Number) obj4).intValue();
                Intrinsics.checkNotNullParameter(composable8, "$this$composable");
                Intrinsics.checkNotNullParameter(it11, "it");
                // Composes the route directly with the controller and 0 changed flags, in the same
                // way as cases 3, 6 and 13.
                BufferRoutes.bufferRoute(this.navController, composer13, 0);
                return Unit.INSTANCE;
            case 12:
                AnimatedVisibilityScope highlight9 = (AnimatedVisibilityScope) obj;
                NavBackStackEntry it12 = (NavBackStackEntry) obj2;
                Composer composer14 = (Composer) obj3;
                ComposeHelpers.checkHighlightedArgs((Number) obj4, highlight9, "$this$highlightedComposable", it12, "it");
                SettingsScreens.composeDestination(HomeRoutes.launcherRoute(composer14), null, this.navController, null, composer14, 0, 10);
                return Unit.INSTANCE;
            case 13:
                AnimatedContentScope composable9 = (AnimatedContentScope) obj;
                NavBackStackEntry it13 = (NavBackStackEntry) obj2;
                Composer composer15 = (Composer) obj3;
                ((Number) obj4).intValue();
                Intrinsics.checkNotNullParameter(composable9, "$this$composable");
                Intrinsics.checkNotNullParameter(it13, "it");
                ComposeUtils.composeRoute(this.navController, composer15, 0);
                return Unit.INSTANCE;
            case 14:
                AnimatedVisibilityScope highlight10 = (AnimatedVisibilityScope) obj;
                NavBackStackEntry it14 = (NavBackStackEntry) obj2;
                Composer composer16 = (Composer) obj3;
                ComposeHelpers.checkHighlightedArgs((Number) obj4, highlight10, "$this$highlightedComposable", it14, "it");
                // Opens the outer group of the typography screen, closed at 451. The inner group
                // opened at 257 is closed at 448, once the item list is built.
                composer16.startReplaceableGroup(-1690885714);
                List stringResource3 = CollectionsKt.listOf(StringResources_androidKt.stringResource(R.string.home_category_theme_subcategory_typography, composer16, 0));
                composer16.startReplaceableGroup(230974112);
                // The Context keys each font callback and each clear action. A new Context
                // instance rebuilds all six.
                Context context2 = (Context) composer16.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                // Reads a preferences object from the surfaceBorder composition local. Only its
                // textStyle preference is used here, at 441.
                LauncherPreferences2 mc2 = (LauncherPreferences2) composer16.consume(CompositionLocals.surfaceBorder);
                composer16.startReplaceableGroup(883154063);
                Object rememberedValue5 = composer16.rememberedValue();
                if (rememberedValue5 == empty) {
                    // Holds a nullable Function0. While the value is null no reset dialog is
                    // composed, and a non-null value makes 269 compose the dialog.
                    rememberedValue5 = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                    composer16.updateRememberedValue(rememberedValue5);
                }
                MutableState state2 = (MutableState) rememberedValue5;
                composer16.endReplaceableGroup();
                composer16.startReplaceableGroup(883155471);
                // The cast only narrows the type for the null test. The stored function itself is
                // not called here.
                if ((Function0) state2.getValue() != null) {
                    composer16.startReplaceableGroup(883157822);
                    Object rememberedValue6 = composer16.rememberedValue();
                    if (rememberedValue6 == empty) {
                        // Built once per slot, because neither this action nor the one at 279 has
                        // a key other than emptiness. Both capture state2 and differ only in their
                        // selector, 16 and 17.
                        rememberedValue6 = new DialogStateAction(state2, 16);
                        composer16.updateRememberedValue(rememberedValue6);
                    }
                    Function0 confirm = (Function0) rememberedValue6;
                    Object rememberedValue7 = SharedHelpers.nextRememberedValue(composer16, false, 883161376);
                    if (rememberedValue7 == empty) {
                        rememberedValue7 = new DialogStateAction(state2, 17);
                        composer16.updateRememberedValue(rememberedValue7);
                    }
                    Function0 function45 = (Function0) rememberedValue7;
                    composer16.endReplaceableGroup();
                    // Both remembered actions go to the reset dialog, together with the constant
                    // 54 as changed flags.
                    FontDialogs.showResetDialog(confirm, function45, composer16, 54);
                }
                composer16.endReplaceableGroup();
                // Each font section builds its own launcher from a fresh GetContent contract and a
                // context-keyed callback. The three sections differ only in the integer given to
                // ContentUriHandler: 2 (its default, savePrimaryFont) for primary, 1 for secondary, 0 for smartspace
                // (the first commit gave primary 0 and smartspace 2, so a primary pick saved the smartspace font).
                ActivityResultContracts.GetContent dragUtils = new ActivityResultContracts.GetContent();
                composer16.startReplaceableGroup(883166139);
                boolean changed3 = composer16.changedInstance(context2);
                Object rememberedValue8 = composer16.rememberedValue();
                if (changed3 || rememberedValue8 == empty) {
                    rememberedValue8 = new ContentUriHandler(context2, 2);
                    composer16.updateRememberedValue(rememberedValue8);
                }
                Function1 function1 = (Function1) rememberedValue8;
                composer16.endReplaceableGroup();
                // Registers the contract with the remembered callback and returns a launcher. The
                // launcher instance then keys the select action at 310.
                ManagedActivityResultLauncher primaryFontLauncher = ActivityResultRegistryKt.rememberLauncherForActivityResult(dragUtils, function1, composer16, 0);
                String string7 = StringResources_androidKt.stringResource(R.string.fonts_demo_string_primary, composer16, 0);

                // The select row's title and summary. Each font section fetches the same two
                // resources again for its own row.
                String string8 = StringResources_androidKt.stringResource(R.string.theming_category_font_select_title, composer16, 0);
                String font_title = StringResources_androidKt.stringResource(R.string.theming_category_font_title, composer16, 0);

                composer16.startReplaceableGroup(883194712);
                // The select action is keyed on the launcher instance. If rememberLauncherForActivityResult returns
                // a new launcher, the action is rebuilt so it does not point at the old one.
                boolean changed4 = composer16.changedInstance(primaryFontLauncher);
                Object rememberedValue9 = composer16.rememberedValue();
                if (changed4 || rememberedValue9 == empty) {
                    // Wraps the primary launcher with selector 4. The secondary and smartspace
                    // sections use selectors 5 and 3 with their own launchers.
                    rememberedValue9 = new FontSelectLambda(primaryFontLauncher, 4);
                    composer16.updateRememberedValue(rememberedValue9);
                }
                Function0 primaryFontSelect = (Function0) rememberedValue9;
                composer16.endReplaceableGroup();
                // Tapping this row runs primaryFontSelect, which holds the primary launcher.
                WeatherItem weatherItem8 = new WeatherItem(string8, font_title, null, false, false, primaryFontSelect, 124);
                String font_label_clear = StringResources_androidKt.stringResource(R.string.theming_category_font_clear_title, composer16, 0);
                String string9 = StringResources_androidKt.stringResource(R.string.theming_category_font_clear_summary, composer16, 0);
                composer16.startReplaceableGroup(883205011);
                // The clear action is keyed on the Context only. state2 is remembered once and
                // stays the same object, so it does not need to be a key.
                boolean changed5 = composer16.changedInstance(context2);
                Object rememberedValue10 = composer16.rememberedValue();
                if (changed5 || rememberedValue10 == empty) {
                    // Receives the same state2 that controls the reset dialog, with selector 3.
                    // The secondary section uses 4 and the smartspace section uses 2.
                    rememberedValue10 = new ServiceToggleTask(context2, state2, 3);
                    composer16.updateRememberedValue(rememberedValue10);
                }
                Function0 function46 = (Function0) rememberedValue10;
                composer16.endReplaceableGroup();
                WeatherItem weatherItem9 = new WeatherItem(font_label_clear, string9, null, false, false, function46, 124);
                // An info row with a null title, a localized summary and no click action.
                WeatherItem weatherItem10 =
                        new WeatherItem(null, StringResources_androidKt.stringResource(R.string.theming_category_primary_info, composer16, 0), null, false, false, null, 253);

                List listOf2 = CollectionsKt.listOf(new WeatherItem[]{weatherItem8, weatherItem9, weatherItem10});
                // Each font group is titled with its demo string, so the header text is shown in
                // that group's font.
                ItemGroupInfo primaryGroup = new ItemGroupInfo(string7, listOf2);
                ActivityResultContracts.GetContent dragUtils2 = new ActivityResultContracts.GetContent();
                composer16.startReplaceableGroup(883217821);
                boolean changed6 = composer16.changedInstance(context2);
                Object rememberedValue11 = composer16.rememberedValue();
                if (changed6 || rememberedValue11 == empty) {
                    // Selector 1 marks this callback for the secondary font, as the explanation at
                    // the primary callback lays out.
                    rememberedValue11 = new ContentUriHandler(context2, 1);
                    composer16.updateRememberedValue(rememberedValue11);
                }
                Function1 secondaryFontCallback = (Function1) rememberedValue11;
                composer16.endReplaceableGroup();

                // Despite its name, this is the secondary font launcher. The select action at 355
                // keys on it.
                ManagedActivityResultLauncher launcherInitGuard = ActivityResultRegistryKt.rememberLauncherForActivityResult(dragUtils2, secondaryFontCallback, composer16, 0);
                String string10 = StringResources_androidKt.stringResource(R.string.fonts_demo_string_secondary, composer16, 0);
                String string11 = StringResources_androidKt.stringResource(R.string.theming_category_font_select_title, composer16, 0);
                String string12 = StringResources_androidKt.stringResource(R.string.theming_category_font_title, composer16, 0);
                composer16.startReplaceableGroup(883246586);
                boolean changed7 = composer16.changedInstance(launcherInitGuard);
                Object rememberedValue12 = composer16.rememberedValue();
                if (changed7 || rememberedValue12 == empty) {
                    rememberedValue12 = new FontSelectLambda(launcherInitGuard, 5);
                    composer16.updateRememberedValue(rememberedValue12);
                }
                Function0 fontSelectLambda = (Function0) rememberedValue12;
                composer16.endReplaceableGroup();
                WeatherItem weatherItem11 = new WeatherItem(string11, string12, null, false, false, fontSelectLambda, 124);
                String secondary_font_clear = StringResources_androidKt.stringResource(R.string.theming_category_font_clear_title, composer16, 0);
                String secondary_font_clear_summary =
                        (StringResources_androidKt.stringResource(R.string.theming_category_font_clear_summary, composer16, 0));
                composer16.startReplaceableGroup(883256949);
                boolean changed8 = composer16.changedInstance(context2);
                Object rememberedValue13 = composer16.rememberedValue();
                if (changed8 || rememberedValue13 == empty) {
                    rememberedValue13 = new ServiceToggleTask(context2, state2, 4);
                    composer16.updateRememberedValue(rememberedValue13);
                }
                Function0 onClick5 = (Function0) rememberedValue13;
                composer16.endReplaceableGroup();
                // Runs onClick5, the secondary clear action built with selector 4.
                WeatherItem secondary_font_clear_title = new WeatherItem(secondary_font_clear, secondary_font_clear_summary, null, false, false, onClick5, 124);
                WeatherItem secondary_font_clear_info =
                        new WeatherItem(null, StringResources_androidKt.stringResource(R.string.theming_category_secondary_info, composer16, 0), null, false, false, null, 253);
                // The secondary group has the same three-row shape as the primary group: select,
                // clear, info.
                List list2 = CollectionsKt.listOf(new WeatherItem[]{weatherItem11, secondary_font_clear_title, secondary_font_clear_info});

                ItemGroupInfo itemGroupInfo = new ItemGroupInfo(string10, list2);

                ActivityResultContracts.GetContent dragUtils3 = new ActivityResultContracts.GetContent();
                composer16.startReplaceableGroup(883269914);
                boolean changed9 = composer16.changedInstance(context2);
                Object rememberedValue14 = composer16.rememberedValue();
                if (changed9 || rememberedValue14 == empty) {

                    // Selector 0 marks this callback for the smartspace font, as the explanation
                    // at the primary callback lays out.
                    rememberedValue14 = new ContentUriHandler(context2, 0);
                    composer16.updateRememberedValue(rememberedValue14);
                }


                Function1 smartspaceFontCallback = (Function1) rememberedValue14;
                composer16.endReplaceableGroup();

                // The smartspace launcher. It keys the select action at 399 in the same way the
                // other two launchers key theirs.
                ManagedActivityResultLauncher launcherInitGuard2 = ActivityResultRegistryKt.rememberLauncherForActivityResult(dragUtils3, smartspaceFontCallback, composer16, 0);
                String string13 = StringResources_androidKt.stringResource(R.string.fonts_demo_string_smartspace, composer16, 0);
                String smartspace_select_title = StringResources_androidKt.stringResource(R.string.theming_category_font_select_title, composer16, 0);
                String smartspace_select_font_title = StringResources_androidKt.stringResource(R.string.theming_category_font_title, composer16, 0);
                composer16.startReplaceableGroup(883298651);
                boolean changed10 = composer16.changedInstance(launcherInitGuard2);
                Object rememberedValue15 = composer16.rememberedValue();
                if (changed10 || rememberedValue15 == empty) {
                    rememberedValue15 = new FontSelectLambda(launcherInitGuard2, 3);
                    composer16.updateRememberedValue(rememberedValue15);
                }
                Function0 smartspaceFontSelect = (Function0) rememberedValue15;
                composer16.endReplaceableGroup();
                WeatherItem smartspace_select_font_select_title =
                        new WeatherItem(smartspace_select_title, smartspace_select_font_title, null, false, false, smartspaceFontSelect, 124);
                String smartspace_clear_title = StringResources_androidKt.stringResource(R.string.theming_category_font_clear_title, composer16, 0);
                String smartspace_clear_summary = StringResources_androidKt.stringResource(R.string.theming_category_font_clear_summary, composer16, 0);
                composer16.startReplaceableGroup(883309042);
                boolean changed11 = composer16.changedInstance(context2);
                Object rememberedValue16 = composer16.rememberedValue();
                if (changed11 || rememberedValue16 == empty) {
                    rememberedValue16 = new ServiceToggleTask(context2, state2, 2);
                    composer16.updateRememberedValue(rememberedValue16);
                }
                Function0 action6 = (Function0) rememberedValue16;

                composer16.endReplaceableGroup();
                // Unlike the primary and secondary groups, the smartspace group has only a select
                // row and a clear row, with no info row.
                List listOf3 = CollectionsKt.listOf(new WeatherItem[]{smartspace_select_font_select_title, new WeatherItem(smartspace_clear_title, smartspace_clear_summary, null, false, false, action6, 124)});
                ItemGroupInfo smartspaceGroup = new ItemGroupInfo(string13, listOf3);

//                Style
                String launcher_textstyle_normal = StringResources_androidKt.stringResource(R.string.launcher_textstyle_normal, composer16, 0);
                // Each style option is a label paired with a string key from "0" to "3". The
                // preference stores the key, and the label is what gets shown.
                BasicLabel normalLabel = new BasicLabel(launcher_textstyle_normal);
                Pair normalEntry = new Pair("0", normalLabel);
                String launcher_textstyle_bold_value = StringResources_androidKt.stringResource(R.string.launcher_textstyle_bold, composer16, 0);
                BasicLabel boldLabel = new BasicLabel(launcher_textstyle_bold_value);
                Pair boldEntry = new Pair("1", boldLabel);
                String launcher_textstyle_italic_value = StringResources_androidKt.stringResource(R.string.launcher_textstyle_italic, composer16, 0);
                BasicLabel italicLabel = new BasicLabel(launcher_textstyle_italic_value);
                Pair italicEntry = new Pair("2", italicLabel);
                String launcher_textstyle_bold_italic_value =
                        (StringResources_androidKt.stringResource(R.string.launcher_textstyle_bold_italic, composer16, 0));
                BasicLabel boldItalicLabel = new BasicLabel(launcher_textstyle_bold_italic_value);

                // mapOf with several pairs keeps insertion order, so the options are listed as
                // normal, bold, italic, bold italic.
                Map m2 = MapsKt.mapOf(normalEntry, boldEntry, italicEntry,
                        new Pair("3", boldItalicLabel));
                String category2 = StringResources_androidKt.stringResource(R.string.theming_category_style_category, composer16, 0);
                // The list item reads and writes this preference. Choosing bold, for example,
                // stores "1".
                MutablePreference textStyle = mc2.textStyle;
                String category3 = StringResources_androidKt.stringResource(R.string.theming_category_style_category, composer16, 0);

                // The item's title is the style category string and its summary format is "%s". It
                // also receives the option map built at 438.
                List immutableList20 = CollectionsKt.listOf(new ListPreferenceItem(textStyle, category3, "%s", false, false, false, null, m2, 248));
                ItemGroupInfo style2 = new ItemGroupInfo(category2, immutableList20);

                // A LayoutSpecImpl comes first in the list, followed by the primary, secondary and
                // smartspace font groups and then the style group.
                List listOf4 = CollectionsKt.listOf(new PreferenceBase[] { new LayoutSpecImpl(), primaryGroup, itemGroupInfo, smartspaceGroup, style2 });
                composer16.endReplaceableGroup();

                // "typography" is the key for this screen. Its title list and item list go to
                // composeDestination on 452, after both groups have been closed.
                SettingsScreenData screenData = new SettingsScreenData("typography", stringResource3, listOf4);
                composer16.endReplaceableGroup();
                SettingsScreens.composeDestination(screenData, null, this.navController, null, composer16, 0, 10);
                return Unit.INSTANCE;
            case 15:
                AnimatedVisibilityScope highlight11 = (AnimatedVisibilityScope) obj;
                NavBackStackEntry it15 = (NavBackStackEntry) obj2;
                Composer composer17 = (Composer) obj3;
                ComposeHelpers.checkHighlightedArgs((Number) obj4, highlight11, "$this$highlightedComposable", it15, "it");

                // Like the other delegating cases, only the screen-data builder differs here. The
                // builder receives nothing but the composer.
                SettingsScreens.composeDestination(StringResources.shortcutsRoute(composer17), null, this.navController, null, composer17, 0, 10);
                return Unit.INSTANCE;
            case 16:
                AnimatedVisibilityScope highlight12 = (AnimatedVisibilityScope) obj;
                NavBackStackEntry it16 = (NavBackStackEntry) obj2;
                Composer composer18 = (Composer) obj3;
                ComposeHelpers.checkHighlightedArgs((Number) obj4, highlight12, "$this$highlightedComposable", it16, "it");
                SettingsScreens.composeDestination(BufferedSource.gesturesPreferenceScreen(composer18), null, this.navController, null, composer18, 0, 10);
                return Unit.INSTANCE;
            case 17:
                AnimatedVisibilityScope highlight13 = (AnimatedVisibilityScope) obj;
                NavBackStackEntry it17 = (NavBackStackEntry) obj2;
                Composer composer19 = (Composer) obj3;
                ComposeHelpers.checkHighlightedArgs((Number) obj4, highlight13, "$this$highlightedComposable", it17, "it");
                SettingsScreens.composeDestination(IconographySettingsKt.iconographyCategory(composer19), null, this.navController, null, composer19, 0, 10);
                return Unit.INSTANCE;
            case 18:
                AnimatedVisibilityScope highlight14 = (AnimatedVisibilityScope) obj;
                NavBackStackEntry it18 = (NavBackStackEntry) obj2;
                Composer composer20 = (Composer) obj3;
                ComposeHelpers.checkHighlightedArgs((Number) obj4, highlight14, "$this$highlightedComposable", it18, "it");
                SettingsScreens.composeDestination(ListUtils.listRoute(composer20), null, this.navController, null, composer20, 0, 10);
                return Unit.INSTANCE;
            case 19:
                AnimatedVisibilityScope highlight15 = (AnimatedVisibilityScope) obj;
                NavBackStackEntry it19 = (NavBackStackEntry) obj2;
                Composer composer21 = (Composer) obj3;
                ComposeHelpers.checkHighlightedArgs((Number) obj4, highlight15, "$this$highlightedComposable", it19, "it");
                SettingsScreens.composeDestination(DelayUtils.delayRoute(composer21), null, this.navController, null, composer21, 0, 10);
                return Unit.INSTANCE;
            case 20:
                AnimatedVisibilityScope highlight16 = (AnimatedVisibilityScope) obj;
                NavBackStackEntry it20 = (NavBackStackEntry) obj2;
                Composer composer22 = (Composer) obj3;
                ComposeHelpers.checkHighlightedArgs((Number) obj4, highlight16, "$this$highlightedComposable", it20, "it");
                SettingsScreens.composeDestination(ColorFactory.colorRoute(composer22), null, this.navController, null, composer22, 0, 10);
                return Unit.INSTANCE;
            case 21:
                AnimatedVisibilityScope highlight17 = (AnimatedVisibilityScope) obj;
                NavBackStackEntry it21 = (NavBackStackEntry) obj2;
                Composer composer23 = (Composer) obj3;
                ComposeHelpers.checkHighlightedArgs((Number) obj4, highlight17, "$this$highlightedComposable", it21, "it");
                SettingsScreens.composeDestination(ComposeLauncherUtils.launcherRoute(composer23), null, this.navController, null, composer23, 0, 10);
                return Unit.INSTANCE;
            case 22:
                AnimatedContentScope returnType21 = (AnimatedContentScope) obj;
                NavBackStackEntry backStackEntry1 = (NavBackStackEntry) obj2;
                Composer composer24 = (Composer) obj3;
                ((Number) obj4).intValue();
                Intrinsics.checkNotNullParameter(returnType21, "$this$composable");
                Intrinsics.checkNotNullParameter(backStackEntry1, "backStackEntry");
                BaseBundle arguments2 = backStackEntry1.getArguments();
                // Bundle.getInt returns 0 when the "index" key is missing. So a missing key yields
                // index 0, and only null arguments produce null for the check on the next line.
                Integer valueOf2 = arguments2 != null ? Integer.valueOf(arguments2.getInt("index")) : null;
                Intrinsics.checkNotNull(valueOf2);

                // The boxed index is passed on together with the controller and 0 changed flags.
                LauncherUtils.DrawerFolderEntry(valueOf2, this.navController, composer24, 0);
                return Unit.INSTANCE;
            case 23:
                AnimatedContentScope returnType22 = (AnimatedContentScope) obj;
                NavBackStackEntry it22 = (NavBackStackEntry) obj2;
                Composer composer25 = (Composer) obj3;
                ((Number) obj4).intValue();
                Intrinsics.checkNotNullParameter(returnType22, "$this$composable");
                Intrinsics.checkNotNullParameter(it22, "it");
                // Takes no route argument, unlike cases 22 and 24, which read an index.
                LauncherUtils.DrawerTabsSection(this.navController, composer25, 0);
                return Unit.INSTANCE;
            case 24:
                AnimatedContentScope returnType23 = (AnimatedContentScope) obj;
                NavBackStackEntry backStackEntry2 = (NavBackStackEntry) obj2;
                Composer composer26 = (Composer) obj3;
                ((Number) obj4).intValue();
                Intrinsics.checkNotNullParameter(returnType23, "$this$composable");
                Intrinsics.checkNotNullParameter(backStackEntry2, "backStackEntry");
                BaseBundle arguments4 = backStackEntry2.getArguments();
                // Read the same way as in case 22: a missing key gives 0, and only null arguments
                // make the following check fail.
                Integer valueOf3 = arguments4 != null ? Integer.valueOf(arguments4.getInt("index")) : null;
                Intrinsics.checkNotNull(valueOf3);

                LauncherUtils.DrawerTabEntry(valueOf3, this.navController, composer26, 0);
                return Unit.INSTANCE;
            case 25:
                AnimatedContentScope returnType24 = (AnimatedContentScope) obj;
                NavBackStackEntry it23 = (NavBackStackEntry) obj2;
                Composer composer27 = (Composer) obj3;
                ((Number) obj4).intValue();
                Intrinsics.checkNotNullParameter(returnType24, "$this$composable");
                Intrinsics.checkNotNullParameter(it23, "it");
                // Composes directly with the controller and 0 changed flags.
                SettingsComposables.SettingsScreen(this.navController, composer27, 0);
                return Unit.INSTANCE;
            case 26:
                AnimatedVisibilityScope highlight18 = (AnimatedVisibilityScope) obj;
                NavBackStackEntry it24 = (NavBackStackEntry) obj2;
                Composer composer28 = (Composer) obj3;
                ComposeHelpers.checkHighlightedArgs((Number) obj4, highlight18, "$this$highlightedComposable", it24, "it");
                SettingsScreens.composeDestination(ChannelFactory.channelRoute(composer28), null, this.navController, null, composer28, 0, 10);
                return Unit.INSTANCE;
            case 27:
                AnimatedVisibilityScope highlight19 = (AnimatedVisibilityScope) obj;
                NavBackStackEntry it25 = (NavBackStackEntry) obj2;
                Composer composer29 = (Composer) obj3;
                ComposeHelpers.checkHighlightedArgs((Number) obj4, highlight19, "$this$highlightedComposable", it25, "it");
                SettingsScreens.composeDestination(ResultRoutes.resultRoute(composer29), null, this.navController, null, composer29, 0, 10);
                return Unit.INSTANCE;
            case 28:
                AnimatedVisibilityScope highlight20 = (AnimatedVisibilityScope) obj;
                NavBackStackEntry it26 = (NavBackStackEntry) obj2;
                Composer composer30 = (Composer) obj3;
                ComposeHelpers.checkHighlightedArgs((Number) obj4, highlight20, "$this$highlightedComposable", it26, "it");
                SettingsScreens.composeDestination(FieldReader.fieldRoute(composer30), null, this.navController, null, composer30, 0, 10);
                return Unit.INSTANCE;
            default:
                AnimatedVisibilityScope highlight21 = (AnimatedVisibilityScope) obj;
                NavBackStackEntry it27 = (NavBackStackEntry) obj2;
                Composer composer31 = (Composer) obj3;
                ComposeHelpers.checkHighlightedArgs((Number) obj4, highlight21, "$this$highlightedComposable", it27, "it");
                // Reached for any routeId outside 0 through 28. It uses the same highlighted
                // argument checks as the other visibility-scoped cases.
                SettingsScreens.composeDestination(NullChecks.defaultRoute(composer31), null, this.navController, null, composer31, 0, 10);
                return Unit.INSTANCE;
        }
    }
}

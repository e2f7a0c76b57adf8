/*
 * Supplies the content bodies for several settings navigation destinations through one
 * four-argument function object, choosing the body by an integer fixed at construction. Every
 * branch casts the four untyped arguments to an animation scope, a back-stack entry, the Composer
 * and a flags number, then renders through a helper that receives the shared screenState. Variants
 * 0, 1, 5 and 6 get a screen description from a helper and hand it to
 * SettingsScreens.composeDestination, and variants 2, 3 and 4 call a dedicated renderer directly.
 * Any other variant builds the smartspace widget settings screen inline, with calendar and
 * location permission prompts, a calendar picker filled from the device calendar provider, and a
 * dialog for the weather location preferences.
 */
package com.android.launcher3;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.animation.AnimatedContentScope;

import android.content.Context;
import android.database.Cursor;
import android.provider.CalendarContract;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

import projekt.launcher.R;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import com.google.accompanist.permissions.PermissionState;
import com.google.accompanist.permissions.PermissionStateKt;

/**
 * Apart from its two final fields the class holds no state, so one instance per variant can be
 * invoked on every recomposition. Callers must pass the four arguments in the order and types each
 * branch casts to, or a ClassCastException is thrown.
 */
public final class SettingsScreenLambda implements Function4 {
    /**
     * Selects the branch in invoke. Values 0 to 6 map to fixed destinations, and every other
     * value, negative ones included, falls through to the smartspace screen.
     */
    public final int variant;
    /**
     * Handed unchanged to whichever renderer the variant picks; nothing in this class reads or
     * modifies it.
     */
    public final ContextCaptureKey screenState;

    /**
     * The constructor takes the state first and the variant second, which is the reverse of the
     * order the fields are declared in.
     */
    public SettingsScreenLambda(ContextCaptureKey screenState, int i) {
        this.variant = i;
        this.screenState = screenState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Each case returns Unit.INSTANCE because the Kotlin function type must return a value,
        // even though all rendering happens as calls on the Composer.
        switch (this.variant) {
            case 0:
                AnimatedVisibilityScope highlightScope = (AnimatedVisibilityScope) obj;
                NavBackStackEntry itemInfo = (NavBackStackEntry) obj2;
                Composer composer = (Composer) obj3;
                // The flags number, the receiver and the back-stack entry go to the helper
                // together with the same parameter labels that cases 2 to 4 pass to
                // Intrinsics.checkNotNullParameter. The flags value is not used for anything else
                // in this branch.
                ComposeHelpers.checkHighlightedArgs((Number) obj4, highlightScope, "$this$highlightedComposable", itemInfo, "it");
                // Every composeDestination call in this method passes the same two nulls and the
                // constants 0 and 10, so the first argument is the only thing that differs between
                // variants.
                SettingsScreens.composeDestination(ComparatorUtils.composerKey(composer), null, this.screenState, null, composer, 0, 10);
                return Unit.INSTANCE;
            case 1:
                AnimatedVisibilityScope highlightScope2 = (AnimatedVisibilityScope) obj;
                NavBackStackEntry itemInfo2 = (NavBackStackEntry) obj2;
                Composer composer2 = (Composer) obj3;
                ComposeHelpers.checkHighlightedArgs((Number) obj4, highlightScope2, "$this$highlightedComposable", itemInfo2, "it");
                // Identical to case 0 except that the screen description comes from
                // ComposableUtils instead of ComparatorUtils.
                SettingsScreens.composeDestination(ComposableUtils.composerKey(composer2), null, this.screenState, null, composer2, 0, 10);
                return Unit.INSTANCE;
            case 2:
                AnimatedContentScope navGraphScope = (AnimatedContentScope) obj;
                NavBackStackEntry itemInfo3 = (NavBackStackEntry) obj2;
                Composer composer3 = (Composer) obj3;
                ((Number) obj4).intValue();
                // The flags number is unboxed above only to force the cast and its value is
                // discarded, so a fourth argument that is not a Number fails before these null
                // checks run.
                Intrinsics.checkNotNullParameter(navGraphScope, "$this$composable");
                Intrinsics.checkNotNullParameter(itemInfo3, "it");
                // Cases 2 to 4 pass screenState straight to a renderer with a zero flags argument
                // instead of building a screen description.
                ScreenContent.renderScreen(this.screenState, composer3, 0);
                return Unit.INSTANCE;
            case 3:
                AnimatedContentScope navGraphScope2 = (AnimatedContentScope) obj;
                NavBackStackEntry itemInfo4 = (NavBackStackEntry) obj2;
                Composer composer4 = (Composer) obj3;
                ((Number) obj4).intValue();
                Intrinsics.checkNotNullParameter(navGraphScope2, "$this$composable");
                Intrinsics.checkNotNullParameter(itemInfo4, "it");
                ContextInvoker.invokeContent(this.screenState, composer4, 0);
                return Unit.INSTANCE;
            case 4:
                AnimatedContentScope navGraphScope3 = (AnimatedContentScope) obj;
                NavBackStackEntry itemInfo5 = (NavBackStackEntry) obj2;
                Composer composer5 = (Composer) obj3;
                ((Number) obj4).intValue();
                Intrinsics.checkNotNullParameter(navGraphScope3, "$this$composable");
                Intrinsics.checkNotNullParameter(itemInfo5, "it");
                LauncherUtils.DrawerFoldersSection(this.screenState, composer5, 0);
                return Unit.INSTANCE;
            case 5:
                AnimatedVisibilityScope highlightScope3 = (AnimatedVisibilityScope) obj;
                NavBackStackEntry itemInfo6 = (NavBackStackEntry) obj2;
                Composer composer6 = (Composer) obj3;
                ComposeHelpers.checkHighlightedArgs((Number) obj4, highlightScope3, "$this$highlightedComposable", itemInfo6, "it");
                // Same shape as case 0, with the screen description built by LauncherUtils from
                // the Composer.
                SettingsScreens.composeDestination(LauncherUtils.buildWidgetsPage(composer6), null, this.screenState, null, composer6, 0, 10);
                return Unit.INSTANCE;
            case 6:
                AnimatedVisibilityScope highlightScope4 = (AnimatedVisibilityScope) obj;
                NavBackStackEntry itemInfo7 = (NavBackStackEntry) obj2;
                Composer composer7 = (Composer) obj3;
                ComposeHelpers.checkHighlightedArgs((Number) obj4, highlightScope4, "$this$highlightedComposable", itemInfo7, "it");
                SettingsScreens.composeDestination(SpecUtils.resolveSpec(composer7), null, this.screenState, null, composer7, 0, 10);
                return Unit.INSTANCE;
            // The whole smartspace screen is rebuilt on every composition of this branch. All item
            // objects are constructed fresh, and only the values held in remember slots survive
            // from one recomposition to the next.
            default:
                AnimatedVisibilityScope highlightScope5 = (AnimatedVisibilityScope) obj;
                NavBackStackEntry itemInfo8 = (NavBackStackEntry) obj2;
                Composer composer8 = (Composer) obj3;
                ComposeHelpers.checkHighlightedArgs((Number) obj4, highlightScope5, "$this$highlightedComposable", itemInfo8, "it");
                // This group closes only after SettingsScreenData is built, and the groups opened
                // next and in the weather block nest inside it. Every start call must keep its
                // matching end on every path, or the Composer's slot table goes out of step.
                composer8.startReplaceableGroup(379568376);
                // The two titles, widgets subcategory first and smartspace category second, become
                // the second argument of SettingsScreenData at the end.
                List listOf = CollectionsKt.listOf(new String[]{StringResources_androidKt.stringResource(R.string.home_category_layout_subcategory_widgets, composer8, 0), StringResources_androidKt.stringResource(R.string.widget_category_smartspace, composer8, 0)});
                composer8.startReplaceableGroup(1845807763);
                // The context comes from the composition local, and the calendar query and the
                // temperature arrays below both use it.
                Context context = (Context) composer8.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                // One preference holder supplies every preference on this screen. The weather
                // block reads the same local again instead of reusing this variable.
                LauncherPreferences2 smartspaceWidgetPrefs = (LauncherPreferences2) composer8.consume(CompositionLocals.surfaceBorder);
                Preference preference = smartspaceWidgetPrefs.smartspaceShowEvents;
                // States for the events, weather and dock preferences; their getValue calls below
                // fix the item flags for this composition. preference and preference2 stay in
                // locals because the switch items reuse them.
                State rememberPreferenceState = PackageObserverRegistry.collectAsState((MutablePreference) preference, composer8);
                Preference preference2 = smartspaceWidgetPrefs.smartspaceShowWeather;
                State rememberPreferenceState2 = PackageObserverRegistry.collectAsState((MutablePreference) preference2, composer8);
                State rememberPreferenceState3 = PackageObserverRegistry.collectAsState(smartspaceWidgetPrefs.smartspaceInDock, composer8);
                composer8.startReplaceableGroup(883199152);
                // The Composer returns Composer.Companion.getEmpty() the first time this slot is
                // reached, so the MutableState is created once, stored, and the same object comes
                // back on later recompositions.
                Object rememberedValue = composer8.rememberedValue();
                Object obj5 = Composer.Companion.getEmpty();
                SnapshotMutationPolicy taggedDispatcher = SnapshotStateKt.structuralEqualityPolicy();
                if (rememberedValue == obj5) {
                    rememberedValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, taggedDispatcher);
                    composer8.updateRememberedValue(rememberedValue);
                }
                // When this flag is true the calendar permission dialog below is composed; it
                // starts false.
                MutableState stateHolder = (MutableState) rememberedValue;
                composer8.endReplaceableGroup();
                boolean booleanValue = ((Boolean) stateHolder.getValue()).booleanValue();
                // component2 is the setter of the MutableState. The permission callback, both
                // dialog actions and the events switch callback all receive it, so they share this
                // one flag.
                Function1 value = stateHolder.component2();
                composer8.startReplaceableGroup(883205001);
                // The bitwise | makes both changed calls run every time. Each call records its
                // argument in a slot, so skipping one would shift every later slot. The callback
                // is rebuilt only when the events preference object or the setter differs from the
                // recorded one.
                boolean changed = composer8.changed(preference) | composer8.changed(value);
                Object rememberedValue2 = composer8.rememberedValue();
                if (changed || rememberedValue2 == obj5) {
                    rememberedValue2 = new StorageRequestLambda(preference, value, 3);
                    composer8.updateRememberedValue(rememberedValue2);
                }
                composer8.endReplaceableGroup();
                // Registers READ_CALENDAR with Accompanist, and the remembered callback is the one
                // Accompanist invokes with the grant result.
                PermissionState rememberPermissionState = PermissionStateKt.rememberPermissionState("android.permission.READ_CALENDAR", (Function1) rememberedValue2, composer8, 6, 0);
                composer8.startReplaceableGroup(883210921);
                // The group wrapping this if gives the conditional dialog its own group, whether
                // or not the dialog is shown.
                if (booleanValue) {
                    String stringResource = StringResources_androidKt.stringResource(R.string.permission_calendar_smartspace_rationale, composer8, 0);
                    composer8.startReplaceableGroup(883233256);
                    boolean changed2 = composer8.changed(value);
                    Object rememberedValue3 = composer8.rememberedValue();
                    if (changed2 || rememberedValue3 == obj5) {
                        // RationaleLambda receives an integer with the setter here and at the two
                        // location call sites below, and each call site uses a different integer.
                        rememberedValue3 = new RationaleLambda(26, value);
                        composer8.updateRememberedValue(rememberedValue3);
                    }
                    Function0 action = (Function0) rememberedValue3;
                    composer8.endReplaceableGroup();
                    composer8.startReplaceableGroup(883216271);
                    // The action captures the permission state, the context and the setter, so it
                    // is recreated when any of the three changes.
                    boolean z = composer8.changed(rememberPermissionState) | composer8.changed(context) | composer8.changed(value);
                    Object rememberedValue4 = composer8.rememberedValue();
                    if (z || rememberedValue4 == obj5) {
                        rememberedValue4 = new OpenCalendarAction(rememberPermissionState, context, value, 4);
                        composer8.updateRememberedValue(rememberedValue4);
                    }
                    composer8.endReplaceableGroup();
                    // The dialog receives the rationale text and the two remembered callbacks, and
                    // the leading 0 is passed through unchanged.
                    ComposeFunctions.ShowCalendarPermissionDialog(0, composer8, action, (Function0) rememberedValue4, stringResource);
                }
                composer8.endReplaceableGroup();
                // The items below are created in the same order they take in settingsItems:
                // preview, calendar click action, date, time, events, calendar picker, weather
                // switch, weather location, temperature unit.
                SmartspacePreviewItem smartspacePreviewItem = new SmartspacePreviewItem();
                String stringResource2 = StringResources_androidKt.stringResource(R.string.calendar_to_launch, composer8, 0);
                Preference preference3 = smartspaceWidgetPrefs.smartspaceCalendarClickAction;
                TextSmartspaceItem textSmartspaceItem = new TextSmartspaceItem(preference3, stringResource2, null, false, 252);
                String stringResource3 = StringResources_androidKt.stringResource(R.string.smartspace_date_title, composer8, 0);
                // The date and time switches both take the inverse of the events state as their
                // fifth argument. With events shown they get false, and with events hidden they
                // get true.
                boolean z2 = !((Boolean) rememberPreferenceState.getValue()).booleanValue();
                Preference preference4 = smartspaceWidgetPrefs.smartspaceShowDate;
                SwitchItem switchPreference = new SwitchItem(preference4, stringResource3, null, false, z2, false, null, 220);
                String stringResource4 = StringResources_androidKt.stringResource(R.string.smartspace_time_title, composer8, 0);
                boolean z3 = !((Boolean) rememberPreferenceState.getValue()).booleanValue();
                Preference preference5 = smartspaceWidgetPrefs.smartspaceShowTime;
                SwitchItem switchPreference2 = new SwitchItem(preference5, stringResource4, null, false, z3, false, null, 220);
                String stringResource5 = StringResources_androidKt.stringResource(R.string.smartspace_events_label, composer8, 0);
                composer8.startReplaceableGroup(883264142);
                // The summary explaining why events are disabled appears only when the smartspace is
                // in the dock, and in that case the events switch itself is disabled.
                String stringResource6 = ((Boolean) rememberPreferenceState3.getValue()).booleanValue() ? StringResources_androidKt.stringResource(R.string.smartspace_events_disabled_on_dock, composer8, 0) : null;
                composer8.endReplaceableGroup();
                // z4 and the summary above read the same dock State, so within one composition
                // they can never disagree.
                boolean z4 = !((Boolean) rememberPreferenceState3.getValue()).booleanValue();
                composer8.startReplaceableGroup(883270631);
                // The events switch callback captures the permission state and the dialog setter,
                // so it is remembered against both.
                boolean z5 = composer8.changed(rememberPermissionState) | composer8.changed(value);
                Object rememberedValue5 = composer8.rememberedValue();
                if (z5 || rememberedValue5 == obj5) {
                    rememberedValue5 = new CalendarEventsLambda(rememberPermissionState, value, 2);
                    composer8.updateRememberedValue(rememberedValue5);
                }
                composer8.endReplaceableGroup();
                // The events switch is bound to the same preference object that keyed the calendar
                // permission callback above.
                SwitchItem switchPreference3 = new SwitchItem(preference, stringResource5, stringResource6, z4, false, false, (Function1) rememberedValue5, 104);
                String stringResource7 = StringResources_androidKt.stringResource(R.string.smartspace_events_picker_label, composer8, 0);
                String stringResource8 = StringResources_androidKt.stringResource(R.string.smartspace_events_picker_summary, composer8, 0);
                TimeZone.getDefault();
                context.getContentResolver();
                // Names of the device calendars; empty when the calendar permission is missing
                AbstractCollection calendarNames;
                // Android raises SecurityException from the calendar provider when READ_CALENDAR
                // is not granted. The catch then replaces the set with a fresh empty one, so the
                // picker still renders, with no entries.
                try {
                    calendarNames = new LinkedHashSet<>();
                    // Only the first projected column is read. Rows come sorted ascending by name,
                    // and the LinkedHashSet keeps that order while dropping repeats and skipped
                    // nulls. For example, rows Work, Home and Work arrive as Home, Work, Work and
                    // give the set {Home, Work}.
                    Cursor cursor = context.getContentResolver().query(CalendarContract.Calendars.CONTENT_URI, CalendarQueries.NAME_PROJECTION, null, null, "name ASC");
                    // query can return null, and in that case the set stays empty.
                    if (cursor != null) {
                        while (cursor.moveToNext()) {
                            String string = cursor.getString(0);
                            if (string != null) {
                                calendarNames.add(string);
                            }
                        }
                        cursor.close();
                    }
                } catch (SecurityException e) {
                    calendarNames = new LinkedHashSet<>();
                }
                ArrayList uniqueCalendarNames = CollectionUtils.toArrayList(calendarNames);
                // Each name is zipped with itself, so every picker entry uses the calendar name as
                // both key and label. {Home, Work} becomes {Home=Home, Work=Work}, and an empty
                // set gives an empty map.
                Map calendarMap = MapsKt.toMap(CollectionsKt.zip(uniqueCalendarNames, uniqueCalendarNames));
                // The calendar picker is enabled only when events are on and the smartspace is not
                // in the dock; it is disabled in every other case.
                boolean z6 = ((Boolean) rememberPreferenceState.getValue()).booleanValue() && !((Boolean) rememberPreferenceState3.getValue()).booleanValue();
                // The picker is bound to calendarEventsValues, and its choices are exactly the
                // name map built above.
                Preference preference6 = smartspaceWidgetPrefs.calendarEventsValues;
                ResourceSpec resourceSpec = new ResourceSpec(preference6, stringResource7, stringResource8, z6, calendarMap);
                String stringResource9 = StringResources_androidKt.stringResource(R.string.smartspace_weather_label, composer8, 0);
                // The weather switch gets no summary, no flags and no callback, unlike the events
                // switch.
                SwitchItem switchPreference4 = new SwitchItem(preference2, stringResource9, null, false, false, false, null, 252);
                // The weather State is read here for the location item, and read again further
                // down for the temperature unit item.
                boolean booleanValue2 = ((Boolean) rememberPreferenceState2.getValue()).booleanValue();
                // The group opened here holds the whole weather location block and closes right
                // after the location item is created.
                composer8.startReplaceableGroup(-1272106567);
                Context context2 = (Context) composer8.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                // Reads the context and the preference holder from the same composition locals as
                // the top of this branch.
                LauncherPreferences2 smartspaceWidgetPrefs2 = (LauncherPreferences2) composer8.consume(CompositionLocals.surfaceBorder);
                Preference preference7 = smartspaceWidgetPrefs2.weatherLocationAuto;
                State rememberPreferenceState4 = PackageObserverRegistry.collectAsState((MutablePreference) preference7, composer8);
                Preference preference8 = smartspaceWidgetPrefs2.weatherOwmLocation;
                State rememberPreferenceState5 = PackageObserverRegistry.collectAsState((MutablePreference) preference8, composer8);
                // Flag for the manual location dialog, created once and false on the first
                // composition.
                composer8.startReplaceableGroup(-1234151346);
                Object rememberedValue6 = composer8.rememberedValue();
                if (rememberedValue6 == obj5) {
                    rememberedValue6 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, taggedDispatcher);
                    composer8.updateRememberedValue(rememberedValue6);
                }
                MutableState stateHolder2 = (MutableState) rememberedValue6;
                composer8.endReplaceableGroup();
                boolean booleanValue3 = ((Boolean) stateHolder2.getValue()).booleanValue();
                Function1 value2 = stateHolder2.component2();
                // The two draft states are keyed on the dialog flag. Each time it flips, they are
                // recreated from the current auto-location and location preferences, so the dialog
                // always opens from the stored values and any edits held in the drafts are dropped
                // on the next flip.
                composer8.startReplaceableGroup(-1234149244);
                boolean changed3 = composer8.changed(booleanValue3);
                Object rememberedValue7 = composer8.rememberedValue();
                if (changed3 || rememberedValue7 == obj5) {
                    Boolean bool = (Boolean) rememberPreferenceState4.getValue();
                    // getClass throws NullPointerException if the auto-location value is null, so
                    // the draft never starts as null.
                    bool.getClass();
                    rememberedValue7 = SnapshotStateKt.mutableStateOf(bool, taggedDispatcher);
                    composer8.updateRememberedValue(rememberedValue7);
                }
                MutableState stateHolder3 = (MutableState) rememberedValue7;
                composer8.endReplaceableGroup();
                composer8.startReplaceableGroup(-1234146394);
                boolean changed4 = composer8.changed(booleanValue3);
                Object rememberedValue8 = composer8.rememberedValue();
                if (changed4 || rememberedValue8 == obj5) {
                    rememberedValue8 = SnapshotStateKt.mutableStateOf((String) rememberPreferenceState5.getValue(), taggedDispatcher);
                    composer8.updateRememberedValue(rememberedValue8);
                }
                MutableState stateHolder4 = (MutableState) rememberedValue8;
                composer8.endReplaceableGroup();
                // The location permission callback captures the auto-location draft, so it is
                // rebuilt only when that state object or the context changes.
                composer8.startReplaceableGroup(-1234139391);
                boolean changed5 = composer8.changed(stateHolder3) | composer8.changed(context2);
                Object rememberedValue9 = composer8.rememberedValue();
                if (changed5 || rememberedValue9 == obj5) {
                    rememberedValue9 = new LocationPermissionAction(context2, stateHolder3, 1);
                    composer8.updateRememberedValue(rememberedValue9);
                }
                composer8.endReplaceableGroup();
                // Registers ACCESS_COARSE_LOCATION. The resulting permission state goes to the
                // rationale confirm action and to the manual dialog's content.
                PermissionState rememberPermissionState2 = PermissionStateKt.rememberPermissionState("android.permission.ACCESS_COARSE_LOCATION", (Function1) rememberedValue9, composer8, 6, 0);
                // Separate flag for the location rationale dialog, also false at first.
                composer8.startReplaceableGroup(-1234129202);
                Object rememberedValue10 = composer8.rememberedValue();
                if (rememberedValue10 == obj5) {
                    rememberedValue10 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, taggedDispatcher);
                    composer8.updateRememberedValue(rememberedValue10);
                }
                MutableState stateHolder5 = (MutableState) rememberedValue10;
                composer8.endReplaceableGroup();
                boolean booleanValue4 = ((Boolean) stateHolder5.getValue()).booleanValue();
                Function1 value4 = stateHolder5.component2();
                // The rationale dialog takes precedence. When both flags are true only the
                // rationale is composed, and the manual location dialog appears only while the
                // rationale flag is false.
                if (booleanValue4) {
                    // Each of the three branches opens a group with its own key, so the Composer
                    // treats the outcomes as different groups and does not reuse one branch's
                    // remembered slots for another.
                    composer8.startReplaceableGroup(396768542);
                    String stringResource10 = StringResources_androidKt.stringResource(R.string.permission_location_weather_rationale, composer8, 0);
                    composer8.startReplaceableGroup(-1234117596);
                    boolean changed6 = composer8.changed(value4);
                    Object rememberedValue11 = composer8.rememberedValue();
                    if (changed6 || rememberedValue11 == obj5) {
                        rememberedValue11 = new RationaleLambda(27, value4);
                        composer8.updateRememberedValue(rememberedValue11);
                    }
                    Function0 action2 = (Function0) rememberedValue11;
                    composer8.endReplaceableGroup();
                    composer8.startReplaceableGroup(-1234122334);
                    boolean changed7 = composer8.changed(rememberPermissionState2) | composer8.changed(value4);
                    Object rememberedValue12 = composer8.rememberedValue();
                    if (changed7 || rememberedValue12 == obj5) {
                        rememberedValue12 = new DispatchTask(rememberPermissionState2, 18, value4);
                        composer8.updateRememberedValue(rememberedValue12);
                    }
                    composer8.endReplaceableGroup();
                    ComposeFunctions.ShowLocationPermissionDialog(0, composer8, action2, (Function0) rememberedValue12, stringResource10);
                    composer8.endReplaceableGroup();
                } else if (booleanValue3) {
                    // Manual location dialog. action3, built from the dialog setter, is its first
                    // argument, and the content lambdas capture the setter, the two drafts and
                    // both weather preferences.
                    composer8.startReplaceableGroup(397237479);
                    composer8.startReplaceableGroup(-1234113791);
                    boolean changed8 = composer8.changed(value2);
                    Object rememberedValue13 = composer8.rememberedValue();
                    if (changed8 || rememberedValue13 == obj5) {
                        rememberedValue13 = new RationaleLambda(28, value2);
                        composer8.updateRememberedValue(rememberedValue13);
                    }
                    Function0 action3 = (Function0) rememberedValue13;
                    composer8.endReplaceableGroup();
                    // Material3 AlertDialog is called through ComposeCalls.call by its name. Each
                    // content lambda is remembered under a fixed key, so its identity persists
                    // across recompositions, and the trailing integers pass through unchanged.
                    ComposeCalls.call(androidx.compose.material3.AndroidAlertDialog_androidKt.class, "AlertDialog-Oix01E0", action3, ComposableLambdaKt.rememberComposableLambda(-741222147, true, new ContextBoundAction(value2, stateHolder3, stateHolder4, preference7, preference8), composer8, 0), null, ComposableLambdaKt.rememberComposableLambda(-651161857, true, new TextFieldLambda(2, value2), composer8, 0), null, CompositionLocals.DEFAULT, ComposableLambdaKt.rememberComposableLambda(1631412226, true, new WeatherSettingsContent(rememberPermissionState2, stateHolder3, value4, stateHolder4), composer8, 0), null, 0L, 0L, 0L, 0L, 0.0f, null, composer8, 1772592, 0, 16276);
                    composer8.endReplaceableGroup();
                } else {
                    // An empty group with its own key stands in for the no-dialog case, so the
                    // three branches stay structurally distinct.
                    composer8.startReplaceableGroup(400757622);
                    composer8.endReplaceableGroup();
                }
                String stringResource11 = StringResources_androidKt.stringResource(R.string.weather_provider_owm_title, composer8, 0);
                composer8.startReplaceableGroup(-1233993504);
                // With automatic location on, the summary is the fixed auto string. Otherwise it
                // is the stored location text itself.
                String weatherLocationSummary = ((Boolean) rememberPreferenceState4.getValue()).booleanValue() ? StringResources_androidKt.stringResource(R.string.smartspace_weather_location_auto, composer8, 0) : (String) rememberPreferenceState5.getValue();
                composer8.endReplaceableGroup();
                composer8.startReplaceableGroup(-1233987392);
                boolean changed9 = composer8.changed(value2);
                Object rememberedValue14 = composer8.rememberedValue();
                if (changed9 || rememberedValue14 == obj5) {
                    // The location item's action is built from the manual dialog's setter, the
                    // same setter the dialog's own callbacks receive.
                    rememberedValue14 = new WeatherLocationAction(1, value2);
                    composer8.updateRememberedValue(rememberedValue14);
                }
                Function0 action4 = (Function0) rememberedValue14;
                composer8.endReplaceableGroup();
                // The weather value read earlier is the location item's fifth argument, so the
                // item follows the weather switch.
                WeatherItem weatherItem = new WeatherItem(stringResource11, weatherLocationSummary, null, false, booleanValue2, action4, 108);
                // Closes the weather location group opened before the location preferences were
                // read.
                composer8.endReplaceableGroup();
                String stringResource12 = StringResources_androidKt.stringResource(R.string.weather_degrees_title, composer8, 0);
                // Unit values are paired with unit names by position. Kotlin's zip stops at the
                // shorter array, and toMap keeps the last name when a value repeats.
                Map unitMap = MapsKt.toMap(ArraysKt.zip(ResourceArrays.getStringArray(context, "getStringArray(...)", R.array.temperature_unit_values), ResourceArrays.getStringArray(context, "getStringArray(...)", R.array.temperature_unit_names)));
                // mapCapacity sizes the map for the entry count so it does not grow while being
                // filled, and the LinkedHashMap keeps the resource order.
                LinkedHashMap linkedHashMap = new LinkedHashMap(MapsKt.mapCapacity(unitMap.size()));
                Iterator it = ((Set) unitMap.entrySet()).iterator();
                // Each name is wrapped in a BasicLabel, and a null name fails the not-null check
                // before put is reached.
                while (it.hasNext()) {
                    Map.Entry entry = (Map.Entry) it.next();
                    Object key = entry.getKey();
                    Object value5 = entry.getValue();
                    Intrinsics.checkNotNullExpressionValue(value5, "<get-value>(...)");
                    linkedHashMap.put(key, new BasicLabel((String) value5));
                }
                // The unit list receives the weather State's value in the same argument position
                // where the location item receives it.
                boolean booleanValue5 = ((Boolean) rememberPreferenceState2.getValue()).booleanValue();
                Preference preference9 = smartspaceWidgetPrefs.temperatureUnit;
                // Nine items in a fixed order. The unit item is bound to temperatureUnit and keyed
                // by the unit values.
                List settingsItems = CollectionsKt.listOf(new Object[]{smartspacePreviewItem, textSmartspaceItem, switchPreference, switchPreference2, switchPreference3, resourceSpec, switchPreference4, weatherItem, new ListPreferenceItem(preference9, stringResource12, "%s", false, booleanValue5, false, null, linkedHashMap, 216)});
                composer8.endReplaceableGroup();
                // The string key, the two titles and the nine items make up the screen description
                // handed to composeDestination.
                SettingsScreenData settingsScreenData = new SettingsScreenData("widgets_smartspace", listOf, settingsItems);
                composer8.endReplaceableGroup();
                // Both outer groups of this branch are already closed here, so composeDestination
                // renders outside them, just as in the other variants.
                SettingsScreens.composeDestination(settingsScreenData, null, this.screenState, null, composer8, 0, 10);
                return Unit.INSTANCE;
        }
    }
}

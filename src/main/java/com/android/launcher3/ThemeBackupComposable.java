/*
 * Implements a three-argument Compose lambda whose body is chosen by caseIndex. Case 0 is an icon
 * button for a preference scaffold's action row, 1 a reorderable list filling the padded content,
 * 2 a single preference item, 3 a backup options screen with a preview image and switches, and any
 * other index a theme-seed list preference with a storage permission prompt. Each body receives a
 * scope or padding value, the Composer and the changed-flags int, and reads its inputs from the
 * three captured fields, whose types differ per case. Every case first tests whether it may skip;
 * otherwise it caches callbacks in composer slots between start and end group calls that must stay
 * balanced.
 */
package com.android.launcher3;

import android.content.Context;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.PaddingValues;

import java.util.Map;

import projekt.launcher.R;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Pair;
import com.google.accompanist.permissions.PermissionState;
import com.google.accompanist.permissions.PermissionStateKt;

/**
 * All fields are final and invoke only reads them, so one instance can be invoked again on each
 * recomposition.
 */
public final class ThemeBackupComposable implements Function3 {
    /**
     * Selects the body in invoke: 0 to 3 pick the numbered cases, and any other value runs the
     * default theme-seed body.
     */
    public final int caseIndex;
    /**
     * Read in invoke as obj3: a Function1 in case 0, a SnapshotStateList in case 1, a
     * BasePreferenceItem in case 2, a Context in case 3 and a Preference in the default case.
     */
    public final Object captured0;
    /**
     * Read in invoke as obj: a ContextCaptureKey in cases 0, 2 and default, LauncherPreferences2
     * in case 1 and a BackupController in case 3.
     */
    public final Object captured1;
    /**
     * Read in invoke as obj2: a MutableState in cases 0 and 3, a SwipeState in case 1, a String in
     * case 2 and a Context in the default case.
     */
    public final Object captured2;

    /**
     * Stores the second argument in captured2 and the third in captured1, so callers of this form
     * pass values in the order invoke reads them as obj3, obj2, obj.
     */
    public ThemeBackupComposable(Object captured0, Object captured1, Object captured2, int caseIndex) {
        this.caseIndex = caseIndex;
        this.captured0 = captured0;
        this.captured2 = captured1;
        this.captured1 = captured2;
    }

    /**
     * Assigns each argument to the field of the same name; the boolean only gives this overload a
     * signature distinct from the four-argument one.
     */
    public ThemeBackupComposable(int caseIndex, Object captured0, Object captured1, Object captured2, boolean flag) {
        this.caseIndex = caseIndex;
        this.captured0 = captured0;
        this.captured1 = captured1;
        this.captured2 = captured2;
    }

    /**
     * The arguments are the receiver scope or content padding, the Composer and the changed-flags
     * int; every path returns Unit.
     */
    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        // Composer.Empty is what rememberedValue returns for a slot that was never written, so
        // comparing against it separates first composition from a cached value.
        Object markerType = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        // Each case casts these three locals to its own types, so an instance built with the wrong
        // types fails with ClassCastException at that case's cast.
        Object obj = this.captured1;
        Object obj2 = this.captured2;
        Object obj3 = this.captured0;
        switch (this.caseIndex) {
            case 0:
                androidx.compose.foundation.layout.RowScope scaffoldScope = (androidx.compose.foundation.layout.RowScope) object;
                Composer composer = (Composer) object2;
                int intValue = ((Number) object3).intValue();
                Intrinsics.checkNotNullParameter(scaffoldScope, "$this$PreferenceScaffold");
                // The body runs unless the masked flags equal 16 and the composer allows skipping;
                // for example flags 16 while skipping go to skipToGroupEnd, while flags 17 carry
                // the force bit and always run.
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    composer.startReplaceableGroup(-1964184113);
                    // Plain | instead of || makes every changed call run, because each one reads
                    // and advances a composer slot and skipping one would misalign later slots.
                    boolean changed = composer.changed((Function1) obj3) | composer.changed((MutableState) obj2) | composer.changedInstance((ContextCaptureKey) obj);
                    Object rememberedValue = composer.rememberedValue();
                    // A new PreferenceActions is built on first composition or when any of the
                    // three inputs changed; otherwise the cached instance is reused, so IconButton
                    // sees a stable callback.
                    if (changed || rememberedValue == markerType) {
                        rememberedValue = new PreferenceActions((Function1) obj3, (ContextCaptureKey) obj, (MutableState) obj2, 0);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function0 action = (Function0) rememberedValue;
                    composer.endReplaceableGroup();
                    // 196608 is the change mask passed to the callee; it must match the argument
                    // positions of button.
                    // PreferenceButtons.button is Material3's IconButton (its defaults: mask 30).
                    androidx.compose.material3.IconButtonKt.IconButton(action, null, false, null, null, PreferenceDefaults.INSTANCE, composer, 196608, 30);
                    break;
                } else {
                    // Skipping reuses the previously emitted content for this group instead of
                    // running the body.
                    composer.skipToGroupEnd();
                    break;
                }
            case 1:
                PaddingValues contentPaddingScope = (PaddingValues) object;
                Composer composer2 = (Composer) object2;
                int intValue2 = ((Number) object3).intValue();
                Intrinsics.checkNotNullParameter(contentPaddingScope, "contentPadding");
                // When the caller left the padding's change bits unset, they are computed here: 4
                // if the padding differs from the stored value, 2 if it is the same.
                if ((intValue2 & 6) == 0) {
                    intValue2 |= composer2.changed(contentPaddingScope) ? 4 : 2;
                }
                // Example: flags 16 with unchanged padding become 18, 18 & 19 is 18, so a skipping
                // composer skips; flags 0 become 2, which never matches 18, so the body runs.
                if ((intValue2 & 19) != 18 || !composer2.getSkipping()) {
                    Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1f);
                    composer2.startReplaceableGroup(-749254238);
                    Object rememberedValue2 = composer2.rememberedValue();
                    if (rememberedValue2 == markerType) {
                        // Written only when the slot is empty, so one FillLambda is created on
                        // first composition and reused on every later pass.
                        rememberedValue2 = new FillLambda(5);
                        composer2.updateRememberedValue(rememberedValue2);
                    }
                    Function2 function0 = (Function2) rememberedValue2;
                    // Closes the previous group, opens the next one and returns its remembered slot.
                    Object rememberValue = ComposerHelper.rememberValue(composer2, false, -749252026);
                    if (rememberValue == markerType) {
                        // Like the previous slot this has no keys, so the lambda captures the list
                        // from captured0 once and keeps it.
                        rememberValue = new SettingsLambda((SnapshotStateList) obj3, 1);
                        composer2.updateRememberedValue(rememberValue);
                    }
                    Function2 function02 = (Function2) rememberValue;
                    composer2.endReplaceableGroup();
                    final SwipeState listStateRef = (SwipeState) obj2;
                    // Keeps one ComposableLambda under a fixed key across recompositions while its
                    // content receives the swipe state and list.
                    androidx.compose.runtime.internal.ComposableLambda composableLambdaWithPlaceholder = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1034862722, true, new PreferenceListItemContent(listStateRef, (SnapshotStateList) obj3), composer2, 54);
                    composer2.startReplaceableGroup(-749204043);
                    // The dispatch callback is rebuilt only when a different LauncherPreferences2
                    // instance is captured.
                    boolean changedInstance = composer2.changedInstance((LauncherPreferences2) obj);
                    Object rememberedValue3 = composer2.rememberedValue();
                    if (changedInstance || rememberedValue3 == markerType) {
                        rememberedValue3 = new DispatchLambda((SnapshotStateList) obj3, 3, (LauncherPreferences2) obj);
                        composer2.updateRememberedValue(rememberedValue3);
                    }
                    Function1 function1 = (Function1) rememberedValue3;
                    composer2.endReplaceableGroup();
                    // contentPadding is the fifth argument, so its three change bits move from
                    // bits 1 to 3 up to bits 13 to 15; for example an unchanged padding value 2
                    // shifts to 8192, inside mask 57344.
                    BufferedSource.reorderableList((SnapshotStateList) obj3, fillMaxSize, listStateRef, function0, contentPaddingScope, function02, (kotlin.jvm.functions.Function5) composableLambdaWithPlaceholder, null, function1, composer2, 0x1b0e36 | ((intValue2 << 12) & 57344), 128);
                    break;
                } else {
                    composer2.skipToGroupEnd();
                    break;
                }
            case 2:
                LazyItemScope lazyItemScope = (LazyItemScope) object;
                Composer composer3 = (Composer) object2;
                int intValue3 = ((Number) object3).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if ((intValue3 & 17) != 16 || !composer3.getSkipping()) {
                    // Item rendering is delegated entirely; flags 0 are passed, so the callee
                    // decides its own change state.
                    PreferenceItems.render((BasePreferenceItem) obj3, (ContextCaptureKey) obj, (String) obj2, composer3, 0);
                    break;
                } else {
                    composer3.skipToGroupEnd();
                    break;
                }
            case 3:
                PaddingValues contentPaddingScope2 = (PaddingValues) object;
                Composer composer4 = (Composer) object2;
                int intValue4 = ((Number) object3).intValue();
                Intrinsics.checkNotNullParameter(contentPaddingScope2, "contentPadding");
                if ((intValue4 & 6) == 0) {
                    // Same change-bit derivation as case 1: 4 for a changed padding, 2 for an
                    // equal one.
                    intValue4 |= composer4.changed(contentPaddingScope2) ? 4 : 2;
                }
                if ((intValue4 & 19) != 18 || !composer4.getSkipping()) {
                    Modifier modifier = Modifier.Companion;
                    // verticalScroll is applied before padding, so the content padding sits inside
                    // the scrolling area and scrolls with the content.
                    Modifier columnModifier = androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.ScrollKt.verticalScroll(modifier,
                            androidx.compose.foundation.ScrollKt.rememberScrollState(0, composer4, 0, 1), true, null, false), (androidx.compose.foundation.layout.PaddingValues) contentPaddingScope2);
                    androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer4, 0);
                    // The key hash and composition locals are read before the node is emitted,
                    // since the node is configured with the values current at this point.
                    int keyHash = composer4.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer4.getCurrentCompositionLocalMap();
                    Modifier materializedColumn = ComposedModifierKt.materializeModifier(composer4, columnModifier);
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // Emit the column layout node
                    composer4.startReusableNode();
                    // getInserting is true on first composition, when a node must be created with
                    // the ComposeUiNode constructor; on recomposition the existing node is reused.
                    if (composer4.getInserting()) {
                        composer4.createNode(nodeFactory);
                    } else {
                        composer4.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    // The node gets its measure policy, then its composition locals, key hash and
                    // modifier, all before any child content is emitted.
                    ComposeCalls.call(androidx.compose.runtime.Updater.class, "set-impl", composer4, columnPolicy, setMeasurePolicy);
                    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposeCalls.call(androidx.compose.runtime.Updater.class, "set-impl", composer4, localMap, setLocals);
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The hash update only runs for a new node or when the stored hash no longer
                    // matches the current one.
                    if (composer4.getInserting() || !Intrinsics.areEqual(composer4.rememberedValue(), keyHash)) {
                        ResultFormatter.configureBuilder(keyHash, composer4, keyHash, setKeyHash);
                    }
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    ComposeCalls.call(androidx.compose.runtime.Updater.class, "set-impl", composer4, materializedColumn, setModifier);
                    Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1f);
                    // The box spans the full width, takes only the height of its content and gets
                    // 8 of padding.
                    Modifier boxModifier = (Modifier) ComposeCalls.call(SizeKt.class, "wrapContentHeight$default", fillWidth, null, false, 3, null);
                    float f = 8;
                    Modifier paddedBoxModifier = (Modifier) ComposeCalls.call(androidx.compose.foundation.layout.PaddingKt.class, "padding-3ABfNKs", boxModifier, f);
                    // The preview is centred in the box, with minimum constraints not passed on to
                    // the child.
                    androidx.compose.ui.layout.MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);
                    int boxKeyHash = composer4.getCompoundKeyHash();
                    CompositionLocalMap boxLocalMap = composer4.getCurrentCompositionLocalMap();
                    Modifier materializedBox = ComposedModifierKt.materializeModifier(composer4, paddedBoxModifier);
                    // Emit the preview box layout node
                    composer4.startReusableNode();
                    if (composer4.getInserting()) {
                        composer4.createNode(nodeFactory);
                    } else {
                        composer4.useNode();
                    }
                    ComposeCalls.call(androidx.compose.runtime.Updater.class, "set-impl", composer4, boxPolicy, setMeasurePolicy);
                    ComposeCalls.call(androidx.compose.runtime.Updater.class, "set-impl", composer4, boxLocalMap, setLocals);
                    if (composer4.getInserting() || !Intrinsics.areEqual(composer4.rememberedValue(), boxKeyHash)) {
                        ResultFormatter.configureBuilder(boxKeyHash, composer4, boxKeyHash, setKeyHash);
                    }
                    ComposeCalls.call(androidx.compose.runtime.Updater.class, "set-impl", composer4, materializedBox, setModifier);
                    Context context;
                    // Keeps the Context in a local because it is reused for the permission check
                    // further down.
                    coil.request.ImageRequest.Builder requestBuilder = new coil.request.ImageRequest.Builder(context = (Context) obj3);
                    State backupState = (MutableState) obj2;
                    // The image shows the preview held in the current backup state, fading in over
                    // 100 milliseconds when it loads.
                    requestBuilder.data(((SettingsBackupState) backupState.getValue()).preview);
                    requestBuilder.crossfade(100);
                    // The image modifier draws a 12 shadow shaped by the theme's medium shape with
                    // clipping on, then fills the DEFAULT surface colour behind it.
                    ComposeCalls.call(coil.compose.SingletonAsyncImageKt.class, "AsyncImage-gl8XCv8", requestBuilder.build(), null,
                            (Modifier) ComposeCalls.call(androidx.compose.foundation.BackgroundKt.class, "background-bw27NRU", ComposeCalls.call(androidx.compose.ui.draw.ShadowKt.class, "shadow-s4CzXII$default", modifier,
                            12f,
                            androidx.compose.material3.MaterialTheme.INSTANCE.getShapes(composer4, androidx.compose.material3.MaterialTheme.$stable).getMedium(),
                            true, 0L, 0L, 24, null), SurfaceColors.DEFAULT, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()),
                            null, null, null, null, 0f, null, 0, false, null, composer4, 48, 0, 4088);
                    // Closes the preview box; later content goes into the column again.
                    composer4.endNode();
                    float f1 = 16;
                    androidx.compose.foundation.layout.SpacerKt.Spacer((Modifier) ComposeCalls.call(SizeKt.class, "height-3ABfNKs", modifier, f1), composer4, 0);
                    String stringResource = StringResources_androidKt.stringResource(R.string.backup_content, composer4, 0);
                    // The text colour and style are read from composition locals here, so they
                    // follow the surrounding theme.
                    long contentColor = (long) ComposeCalls.callOn(composer4.consume(androidx.compose.material3.ContentColorKt.getLocalContentColor()), "unbox-impl");
                    androidx.compose.ui.text.TextStyle bodyStyle = ((androidx.compose.material3.Typography) composer4.consume(androidx.compose.material3.TypographyKt.getLocalTypography())).getBodyLarge();
                    // The description gets 16 horizontal and 8 vertical padding.
                    ComposeCalls.call(androidx.compose.material3.TextKt.class, "Text--4IGK_g", stringResource,
                            (Modifier) ComposeCalls.call(androidx.compose.foundation.layout.PaddingKt.class, "padding-VpY3zN4", modifier, f1, f),
                            contentColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            bodyStyle, composer4, 48, 0, 65528);
                    // The group wraps the optional wallpaper switch so slots after it stay aligned
                    // whether or not that switch is emitted.
                    composer4.startReplaceableGroup(1423728848);
                    // Throws if captured0 held null, before the permission check below uses it.
                    Intrinsics.checkNotNullParameter(context, "context");
                    // The wallpaper option is hidden where storage access is unavailable
                    boolean showWallpaper = !(LauncherUtils.isAtLeastAndroid13 || (!LauncherUtils.isAtLeastAndroid11 && androidx.core.content.ContextCompat.checkSelfPermission(context, "android.permission.READ_EXTERNAL_STORAGE") != 0));
                    BackupController backupController = (BackupController) obj;
                    if (showWallpaper) {
                        String wallpaperLabel = StringResources_androidKt.stringResource(R.string.backup_wallpaper, composer4, 0);
                        boolean backupWallpaper = ((SettingsBackupState) backupState.getValue()).backupWallpaper;
                        composer4.startReplaceableGroup(1423738976);
                        // Each of the three switch callbacks is cached per BackupController
                        // instance and rebuilt only when a different controller is captured.
                        boolean changedWallpaper = composer4.changedInstance(backupController);
                        Object wallpaperAction = composer4.rememberedValue();
                        if (changedWallpaper || wallpaperAction == markerType) {
                            // The second constructor argument selects which backup flag the
                            // callback changes: 0 here, 1 for settings and 2 for the home screen.
                            wallpaperAction = new BackupActionLambda(backupController, 0);
                            composer4.updateRememberedValue(wallpaperAction);
                        }
                        Function1 onWallpaperChange = (Function1) wallpaperAction;
                        composer4.endReplaceableGroup();
                        // All three switches share the full-width modifier and read their checked
                        // state from the current backup state value.
                        SwitchPreferences.switchPreference(wallpaperLabel, backupWallpaper, fillWidth, false, onWallpaperChange, composer4, 384, 8);
                    }
                    // Closes the optional group on both paths, keeping start and end calls
                    // balanced.
                    composer4.endReplaceableGroup();
                    String settingsLabel = StringResources_androidKt.stringResource(R.string.backup_settings, composer4, 0);
                    boolean backupSettings = ((SettingsBackupState) backupState.getValue()).backupSettings;
                    composer4.startReplaceableGroup(1423749311);
                    boolean changedSettings = composer4.changedInstance(backupController);
                    Object settingsAction = composer4.rememberedValue();
                    if (changedSettings || settingsAction == markerType) {
                        settingsAction = new BackupActionLambda(backupController, 1);
                        composer4.updateRememberedValue(settingsAction);
                    }
                    Function1 onSettingsChange = (Function1) settingsAction;
                    composer4.endReplaceableGroup();
                    SwitchPreferences.switchPreference(settingsLabel, backupSettings, fillWidth, false, onSettingsChange, composer4, 384, 8);
                    String desktopLabel = StringResources_androidKt.stringResource(R.string.section_desktop, composer4, 0);
                    boolean backupHomeScreen = ((SettingsBackupState) backupState.getValue()).backupHomeScreen;
                    composer4.startReplaceableGroup(1423758977);
                    boolean changedDesktop = composer4.changedInstance(backupController);
                    Object desktopAction = composer4.rememberedValue();
                    if (changedDesktop || desktopAction == markerType) {
                        desktopAction = new BackupActionLambda(backupController, 2);
                        composer4.updateRememberedValue(desktopAction);
                    }
                    Function1 onDesktopChange = (Function1) desktopAction;
                    composer4.endReplaceableGroup();
                    SwitchPreferences.switchPreference(desktopLabel, backupHomeScreen, fillWidth, false, onDesktopChange, composer4, 384, 8);
                    // Closes the column opened at the start of this case.
                    composer4.endNode();
                    break;
                } else {
                    composer4.skipToGroupEnd();
                    break;
                }
            default:
                // Runs for any caseIndex other than 0 to 3.
                LazyItemScope lazyItemScope2 = (LazyItemScope) object;
                Composer composer6 = (Composer) object2;
                int intValue6 = ((Number) object3).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope2, "$this$item");
                if ((intValue6 & 17) != 16 || !composer6.getSkipping()) {
                    composer6.startReplaceableGroup(-1782020283);
                    Object rememberedValue5 = composer6.rememberedValue();
                    if (rememberedValue5 == markerType) {
                        // The rationale dialog flag starts false and is created only on first
                        // composition, so it survives recompositions.
                        rememberedValue5 = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                        composer6.updateRememberedValue(rememberedValue5);
                    }
                    MutableState rationaleState = (MutableState) rememberedValue5;
                    composer6.endReplaceableGroup();
                    // Destructures the state into its current value and a setter; the setter
                    // becomes a key for several callbacks below.
                    boolean booleanValue = ((Boolean) rationaleState.component1()).booleanValue();
                    Function1 function12 = rationaleState.component2();
                    composer6.startReplaceableGroup(-1782012970);
                    Preference colorValue = (Preference) obj3;
                    boolean changedInstance3 = composer6.changedInstance(colorValue) | composer6.changed(function12);
                    Object rememberedValue6 = composer6.rememberedValue();
                    if (changedInstance3 || rememberedValue6 == markerType) {
                        // The permission result callback is rebuilt when the preference or the
                        // setter changes.
                        rememberedValue6 = new StorageRequestLambda(colorValue, function12, 2);
                        composer6.updateRememberedValue(rememberedValue6);
                    }
                    Function1 function13 = (Function1) rememberedValue6;
                    composer6.endReplaceableGroup();
                    // Tracks READ_EXTERNAL_STORAGE and calls the cached callback with the request
                    // result.
                    PermissionState permissionStatus = PermissionStateKt.rememberPermissionState("android.permission.READ_EXTERNAL_STORAGE", function13, composer6, 6, 0);
                    composer6.startReplaceableGroup(-1782003371);
                    Context context2 = (Context) obj2;
                    // The dialog is emitted only while the rationale flag is true, inside its own
                    // group so later slots do not shift.
                    if (booleanValue) {
                        String stringResource2 = StringResources_androidKt.stringResource(R.string.permission_storage_theme_rationale, composer6, 0);
                        composer6.startReplaceableGroup(-1781976131);
                        boolean changed2 = composer6.changed(function12);
                        Object rememberedValue7 = composer6.rememberedValue();
                        if (changed2 || rememberedValue7 == markerType) {
                            // The dismiss callback depends only on the setter, so it is keyed on
                            // that alone.
                            rememberedValue7 = new RationaleLambda(25, function12);
                            composer6.updateRememberedValue(rememberedValue7);
                        }
                        Function0 function03 = (Function0) rememberedValue7;
                        composer6.endReplaceableGroup();
                        composer6.startReplaceableGroup(-1781997158);
                        // The confirm callback needs the permission state, the context and the
                        // setter, and is rebuilt if any of them changes.
                        boolean changed3 = composer6.changed(permissionStatus) | composer6.changedInstance(context2) | composer6.changed(function12);
                        Object rememberedValue8 = composer6.rememberedValue();
                        if (changed3 || rememberedValue8 == markerType) {
                            rememberedValue8 = new OpenCalendarAction(permissionStatus, context2, function12, 3);
                            composer6.updateRememberedValue(rememberedValue8);
                        }
                        Function0 function04 = (Function0) rememberedValue8;
                        composer6.endReplaceableGroup();
                        ComposeFunctions.ShowStoragePermissionDialog(0, composer6, function03, function04, stringResource2);
                    }
                    composer6.endReplaceableGroup();
                    String stringResource3 = StringResources_androidKt.stringResource(R.string.theme_seed, composer6, 0);
                    Pair pair = new Pair("follow_system", new BasicLabel(StringResources_androidKt.stringResource(R.string.follow_system, composer6, 0)));
                    Pair pair2 = new Pair("wallpaper", new BasicLabel(StringResources_androidKt.stringResource(R.string.wallpaper_color, composer6, 0)));
                    BasicLabel customLabel = new BasicLabel(StringResources_androidKt.stringResource(R.string.custom, composer6, 0));
                    // mutableMapOf keeps insertion order, so options appear as follow system,
                    // wallpaper, custom.
                    Map mapOf = kotlin.collections.MapsKt.mutableMapOf(pair, pair2, new Pair("custom", customLabel));
                    // Removing the key leaves only the wallpaper and custom options when
                    // ThemeFlags.followSystemColor is false.
                    if (!ThemeFlags.followSystemColor) {
                        mapOf.remove("follow_system");
                    }
                    composer6.startReplaceableGroup(-1781945655);
                    boolean changedInstance4 = composer6.changedInstance(context2) | composer6.changed(function12);
                    Object rememberedValue9 = composer6.rememberedValue();
                    if (changedInstance4 || rememberedValue9 == markerType) {
                        // The change callback is rebuilt when the Context instance or the setter
                        // changes.
                        rememberedValue9 = new DispatchLambda(context2, 16, function12);
                        composer6.updateRememberedValue(rememberedValue9);
                    }
                    Function1 function14 = (Function1) rememberedValue9;
                    composer6.endReplaceableGroup();
                    ListPreferenceItem listPreferenceItem;
                    // The item takes the preference from captured0, the localized title and the
                    // filtered option map.
                    listPreferenceItem = new ListPreferenceItem((Preference) obj3, stringResource3, "%s", false, false, false, function14, mapOf, 120);
                    // Renders the list preference through the same helper used in case 2, here
                    // with changed flags 384 and no string argument.
                    PreferenceItems.render(listPreferenceItem, (ContextCaptureKey) obj, null, composer6, 384);
                    break;
                } else {
                    composer6.skipToGroupEnd();
                    break;
                }
        }
        return unit;
    }
}

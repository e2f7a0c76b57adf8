/*
 * Builds one of three Compose layouts for the weather settings screen, chosen by the id that each
 * constructor sets. Id 0 lays out a row of three text buttons. Id 1 lays out a column holding a
 * centred top app bar over a faded divider. Any other id, which only the PermissionState
 * constructor sets, lays out a column with two selectable radio rows: an automatic-location row,
 * and a manual row whose outlined text field edits a String state. The four fields are plain
 * Objects that invoke casts back according to id, so each constructor's argument order must match
 * the casts in its branch. Click handlers are kept in the composer's remembered slots and rebuilt
 * only when a value they capture changes.
 */
package com.android.launcher3;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.RadioButtonKt;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;

import projekt.launcher.R;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.node.ComposeUiNode;
import com.google.accompanist.permissions.PermissionState;

/**
 * Implementing Function2 lets an instance be passed wherever composable content is expected;
 * invoke receives the Composer and the Integer change flags, and its result is always Unit.
 */
public final class WeatherSettingsContent implements Function2 {
    /**
     * Only the constructors set this, to 0, 1 or 2; in invoke any value other than 0 or 1 falls
     * through to the default branch.
     */
    public final int id;
    /**
     * In branch 0 this holds a Function0, in branch 1 a FocusRequester, and in the default branch
     * a PermissionState.
     */
    public final Object context;
    /**
     * In branch 0 and the default branch this holds a Function1, and in branch 1 a FocusManager.
     */
    public final Object callback;
    /**
     * In branch 0 this holds a Function1, in branch 1 a ContextCaptureKey, and in the default
     * branch a MutableState whose value is read as the location String.
     */
    public final Object secondaryCallback;
    /**
     * In the default branch this must hold a non-null Boolean, because the negations below unbox
     * it; true marks the automatic row as selected.
     */
    public final MutableState enabledState;

    /**
     * Used for branch 0: the action and the first handler feed the first button's click object,
     * and both handlers plus the state feed the third button's.
     */
    public WeatherSettingsContent(Function0 action, Function1 function1, Function1 function12, MutableState stateHolder) {
        this.id = 0;
        this.context = action;
        this.callback = function1;
        this.secondaryCallback = function12;
        this.enabledState = stateHolder;
    }

    /**
     * The argument order differs from the fields: the second argument becomes enabledState and the
     * fourth, the location text state, becomes secondaryCallback.
     */
    public WeatherSettingsContent(PermissionState permissionLauncher, MutableState stateHolder, Function1 function1, MutableState stateHolder2) {
        this.id = 2;
        this.context = permissionLauncher;
        this.enabledState = stateHolder;
        this.callback = function1;
        this.secondaryCallback = stateHolder2;
    }

    /**
     * Used for branch 1; the FocusRequester, FocusManager and state go to the app bar's title
     * slot, and the ContextCaptureKey goes to its navigation slot.
     */
    public WeatherSettingsContent(androidx.compose.ui.focus.FocusRequester ticker, androidx.compose.ui.focus.FocusManager ref, MutableState stateHolder, ContextCaptureKey contextCaptureKey) {
        this.id = 1;
        this.context = ticker;
        this.callback = ref;
        this.enabledState = stateHolder;
        this.secondaryCallback = contextCaptureKey;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Modifier modifier = Modifier.Companion;
        Object empty = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        Object secondary = secondaryCallback;
        Object primary = callback;
        MutableState enabledState = this.enabledState;
        Object owner = this.context;
        switch (id) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    // When the low two bits of the flags equal 2 and the composer allows skipping,
                    // the previous output is kept. For example, flags 2 with skipping on skips the
                    // group, while flags 3 always recomposes.
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // With a start arrangement and top alignment the three buttons sit side by
                        // side, and the weighted spacer below decides their final spread.
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer, 0);
                        // The key hash, the composition locals and the materialised modifier are
                        // read before the node starts, so they belong to the enclosing scope.
                        int keyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                        ComposeUiNode.Companion.getClass();
                        Function0 factory = ComposeUiNode.Companion.getConstructor();
                        // On first composition the composer is inserting and builds a new layout
                        // node from the factory; on later passes the existing node is reused.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposeCalls.call(androidx.compose.runtime.Updater.class, "set-impl", composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        ComposeCalls.call(androidx.compose.runtime.Updater.class, "set-impl", composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        // The key hash is written on insert or when the remembered value differs,
                        // so an unchanged hash costs no update.
                        if (composer.getInserting()
                                || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                            ResultFormatter.configureBuilder(keyHash, composer, keyHash, setKeyHash);
                        }
                        ComposeCalls.call(androidx.compose.runtime.Updater.class, "set-impl", composer, materialized, ComposeUiNode.Companion.getSetModifier());
                        // The fixed group key keeps this remembered slot in the same place across
                        // recompositions, so the cached click object is found again.
                        composer.startReplaceableGroup(-1151912867);
                        Function0 action = (Function0) owner;
                        boolean actionChanged = composer.changed(action);
                        Function1 primaryHandler = (Function1) primary;
                        // Combining both change checks means the click object is rebuilt when
                        // either the action or the handler is a new instance; otherwise the button
                        // receives the same object and need not recompose.
                        boolean firstChanged = actionChanged | composer.changed(primaryHandler);
                        Object firstRemembered = composer.rememberedValue();
                        // The empty marker means the slot has never been filled, which is the case
                        // on the first composition.
                        if (firstChanged || firstRemembered == empty) {
                            firstRemembered = new DispatchTask(action, 2, primaryHandler);
                            composer.updateRememberedValue(firstRemembered);
                        }
                        Function0 firstClick = (Function0) firstRemembered;
                        composer.endReplaceableGroup();
                        ButtonKt.TextButton(firstClick, null, false, null, null, null, null, null,
                                null, (kotlin.jvm.functions.Function3) RequestPriorities.primaryRequest, composer, 805306368, 510);
                        // A weight of 1 with fill set takes all leftover width, so the first
                        // button stays at the start and the other two are pushed to the end of the
                        // row.
                        SpacerKt.Spacer(RowScopeInstance.INSTANCE.weight(modifier, 1.0F, true), composer, 0);
                        composer.startReplaceableGroup(-1151901444);
                        // The second click object captures only the primary handler, so it is
                        // rebuilt only when that handler changes.
                        boolean handlerChanged = composer.changed(primaryHandler);
                        Object secondRemembered = composer.rememberedValue();
                        if (handlerChanged || secondRemembered == empty) {
                            secondRemembered = new RationaleLambda(2, primaryHandler);
                            composer.updateRememberedValue(secondRemembered);
                        }
                        Function0 secondClick = (Function0) secondRemembered;
                        composer.endReplaceableGroup();
                        ButtonKt.TextButton(secondClick, null, false, null, null, null, null, null,
                                null, (kotlin.jvm.functions.Function3) RequestPriorities.secondaryRequest, composer, 805306368, 510);
                        composer.startReplaceableGroup(-1151895086);
                        Function1 secondaryHandler = (Function1) secondary;
                        // Both handlers and enabledState are keys, because the third action holds
                        // all three of them.
                        boolean thirdChanged = composer.changed(secondaryHandler) | composer.changed(primaryHandler) | composer.changed(enabledState);
                        Object thirdRemembered = composer.rememberedValue();
                        if (thirdChanged || thirdRemembered == empty) {
                            thirdRemembered = new PreferenceActions((Object) secondaryHandler, (Object) primaryHandler, (Object) enabledState, 1);
                            composer.updateRememberedValue(thirdRemembered);
                        }
                        Function0 thirdClick = (Function0) thirdRemembered;
                        composer.endReplaceableGroup();
                        ButtonKt.TextButton(thirdClick, null, false, null, null, null, null, null,
                                null, (kotlin.jvm.functions.Function3) RequestPriorities.tertiaryRequest, composer, 805306368, 510);
                        // Closes the row node opened by startReusableNode; every start must be
                        // paired with an end in the same order.
                        composer.endNode();
                    }
                    return unit;
                }
            case 1:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // A top-arranged, start-aligned column stacks the app bar above the
                        // divider.
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                        int keyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                        ComposeUiNode.Companion.getClass();
                        Function0 factory = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposeCalls.call(androidx.compose.runtime.Updater.class, "set-impl", composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        ComposeCalls.call(androidx.compose.runtime.Updater.class, "set-impl", composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer.getInserting()
                                || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                            ResultFormatter.configureBuilder(keyHash, composer, keyHash, setKeyHash);
                        }
                        ComposeCalls.call(androidx.compose.runtime.Updater.class, "set-impl", composer, materialized, ComposeUiNode.Companion.getSetModifier());
                        // A list item with three wrapped slots; the fixed keys must stay unchanged
                        // so recomposition finds the same groups.
                        // The search bar (the clear action's receiver is $this$CenterAlignedTopAppBar):
                        // the query field as the title, the back arrow, the clear action;
                        // modifier, insets, colours and scroll behaviour take their defaults.
                        ComposeCalls.call(androidx.compose.material3.AppBarKt.class, "CenterAlignedTopAppBar-GHTll3U", ComposableLambdaKt.rememberComposableLambda(-1363838201, true,
                                new ComposeLambdaImpl((androidx.compose.ui.focus.FocusRequester) owner,
                                (androidx.compose.ui.focus.FocusManager) primary, enabledState, 5), composer, 0), null,
                                ComposableLambdaKt.rememberComposableLambda(-2027830519, true,
                                new ContextLambda((ContextCaptureKey) secondary, 2), composer, 0),
                                ComposableLambdaKt.rememberComposableLambda(2102117042, true,
                                new ComposeLambda2(enabledState, 1), composer, 0), 0f, null, null, null, composer, 3462, 242);
                        // Alpha 0.32 draws the divider at roughly a third of full opacity under
                        // the bar.
                        ComposeCalls.call(androidx.compose.material3.DividerKt.class, "HorizontalDivider-9IZ8Weo",
                                androidx.compose.ui.draw.AlphaKt.alpha(modifier, 0.32F), 0.0F, 0L, composer, 6, 6);
                        // Closes the column node, so the bar and the divider are its only
                        // children.
                        composer.endNode();
                    }
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Used as the base for the padding and height modifiers below; the rows
                        // themselves build on fillWidth instead.
                        Modifier columnModifier = Modifier.Companion;
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                        int keyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
                        ComposeUiNode.Companion.getClass();
                        Function0 factory = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        ComposeCalls.call(androidx.compose.runtime.Updater.class, "set-impl", composer, columnPolicy, setMeasurePolicy);
                        Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        ComposeCalls.call(androidx.compose.runtime.Updater.class, "set-impl", composer, localMap, setLocalMap);
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer.getInserting()
                                || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                            ResultFormatter.configureBuilder(keyHash, composer, keyHash, setKeyHash);
                        }
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        ComposeCalls.call(androidx.compose.runtime.Updater.class, "set-impl", composer, materialized, setModifier);
                        // The handler for the automatic row depends on the permission state, the
                        // mode state and the location handler, so a change to any of the three
                        // rebuilds it.
                        composer.startReplaceableGroup(-1335599206);
                        PermissionState launcher = (PermissionState) owner;
                        boolean launcherChanged = composer.changed(launcher) | composer.changed(enabledState);
                        Function1 locationHandler = (Function1) primary;
                        boolean autoChanged = launcherChanged | composer.changed(locationHandler);
                        Object autoRemembered = composer.rememberedValue();
                        if (autoChanged || autoRemembered == empty) {
                            autoRemembered = new PreferenceActions(launcher, locationHandler, enabledState, 10);
                            composer.updateRememberedValue(autoRemembered);
                        }
                        // The same instance serves as the row's selectable click and the radio
                        // button's click, so tapping either one runs a single action.
                        Function0 onAutoSelected = (Function0) autoRemembered;
                        composer.endReplaceableGroup();
                        Alignment.Vertical centerAlignment = Alignment.Companion.getCenterVertically();
                        // Both rows share this full-width modifier, so the entire width of each
                        // row is a tap target.
                        Modifier fillWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1f);
                        // The automatic row reports itself as selected exactly when the state is
                        // true.
                        Modifier autoRowModifier = (Modifier) ComposeCalls.call(androidx.compose.foundation.selection.SelectableKt.class, "selectable-XHw0xAI$default", fillWidth, (Boolean) enabledState.getValue(), false, null, onAutoSelected, 6, null);
                        Arrangement.Horizontal rowArrangement = Arrangement.INSTANCE.getStart();
                        // Vertical centring lines up the radio button with its label inside the
                        // row.
                        MeasurePolicy autoRowPolicy = RowKt.rowMeasurePolicy(rowArrangement, centerAlignment, composer, 48);
                        int autoRowKeyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap autoRowLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier autoRowMaterialized = ComposedModifierKt.materializeModifier(composer, autoRowModifier);
                        // This row node is nested inside the column and reuses the column's
                        // factory and setter functions.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposeCalls.call(androidx.compose.runtime.Updater.class, "set-impl", composer, autoRowPolicy, setMeasurePolicy);
                        ComposeCalls.call(androidx.compose.runtime.Updater.class, "set-impl", composer, autoRowLocalMap, setLocalMap);
                        if (composer.getInserting()
                                || !Intrinsics.areEqual(composer.rememberedValue(), autoRowKeyHash)) {
                            ResultFormatter.configureBuilder(autoRowKeyHash, composer, autoRowKeyHash, setKeyHash);
                        }
                        ComposeCalls.call(androidx.compose.runtime.Updater.class, "set-impl", composer, autoRowMaterialized, setModifier);
                        // The radio button reads the same state value as the row's selectable
                        // modifier, so the two always agree.
                        RadioButtonKt.RadioButton((Boolean) enabledState.getValue(), onAutoSelected, null,
                                true, null, null, composer, 0, 60);
                        String autoLabel = StringResources_androidKt.stringResource(R.string.smartspace_weather_location_auto,
                                composer, 0);
                        // The body-large style is read from the typography of the current theme.
                        TextStyle bodyStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodyLarge();
                        TextStyle defaultStyle = TextStyle.Companion.getDefault();
                        bodyStyle.getClass();
                        // Used as the start padding for both the label and the text field, so they
                        // keep the same gap from their radio buttons.
                        float startPadding = 12;
                        ComposeCalls.call(androidx.compose.material3.TextKt.class, "Text--4IGK_g", autoLabel,
                                (Modifier) ComposeCalls.call(androidx.compose.foundation.layout.PaddingKt.class, "padding-qDBjuR0$default", columnModifier, startPadding, 0.0F, 0.0F, 0.0F, 14, null), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, bodyStyle, composer, 48, 0, 65532);
                        // Closes the automatic row before the spacer, so the spacer becomes a
                        // child of the column and not of the row.
                        composer.endNode();
                        // Inserts an 8 dp vertical gap between the two rows.
                        SpacerKt.Spacer((Modifier) ComposeCalls.call(androidx.compose.foundation.layout.SizeKt.class, "height-3ABfNKs", columnModifier, 8f), composer, 6);
                        // Negating the state means exactly one row shows as selected: with true
                        // the automatic row is selected, with false the manual row is.
                        boolean manualRowSelected = !(Boolean) enabledState.getValue();
                        // The manual row's click object is cached separately from the radio's, and
                        // both are keyed only on the mode state.
                        composer.startReplaceableGroup(-1335539384);
                        boolean manualRowChanged = composer.changed(enabledState);
                        Object manualRowRemembered = composer.rememberedValue();
                        if (manualRowChanged || manualRowRemembered == empty) {
                            manualRowRemembered = new ToggleLambda(enabledState, 18);
                            composer.updateRememberedValue(manualRowRemembered);
                        }
                        Function0 onManualRowClick = (Function0) manualRowRemembered;
                        composer.endReplaceableGroup();
                        Modifier manualRowModifier = (Modifier) ComposeCalls.call(androidx.compose.foundation.selection.SelectableKt.class, "selectable-XHw0xAI$default", fillWidth, manualRowSelected, false, null, onManualRowClick, 6, null);
                        MeasurePolicy manualRowPolicy = RowKt.rowMeasurePolicy(rowArrangement, centerAlignment, composer, 48);
                        int manualRowKeyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap manualRowLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier manualRowMaterialized = ComposedModifierKt.materializeModifier(composer, manualRowModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposeCalls.call(androidx.compose.runtime.Updater.class, "set-impl", composer, manualRowPolicy, setMeasurePolicy);
                        ComposeCalls.call(androidx.compose.runtime.Updater.class, "set-impl", composer, manualRowLocalMap, setLocalMap);
                        if (composer.getInserting()
                                || !Intrinsics.areEqual(composer.rememberedValue(), manualRowKeyHash)) {
                            ResultFormatter.configureBuilder(manualRowKeyHash, composer, manualRowKeyHash, setKeyHash);
                        }
                        ComposeCalls.call(androidx.compose.runtime.Updater.class, "set-impl", composer, manualRowMaterialized, setModifier);
                        // This is recomputed from the same state, so within one pass it equals
                        // manualRowSelected.
                        boolean manualRadioSelected = !(Boolean) enabledState.getValue();
                        composer.startReplaceableGroup(612648903);
                        boolean manualRadioChanged = composer.changed(enabledState);
                        Object manualRadioRemembered = composer.rememberedValue();
                        if (manualRadioChanged || manualRadioRemembered == empty) {
                            manualRadioRemembered = new ToggleLambda(enabledState, 19);
                            composer.updateRememberedValue(manualRadioRemembered);
                        }
                        Function0 onManualRadioClick = (Function0) manualRadioRemembered;
                        composer.endReplaceableGroup();
                        RadioButtonKt.RadioButton(manualRadioSelected, onManualRadioClick, null, true, null, null, composer, 0, 60);
                        // This is the constructor's fourth argument; its value must be a String
                        // for the cast on the next line to succeed.
                        MutableState locationState = (MutableState) secondary;
                        String location = (String) locationState.getValue();
                        // The field is editable only in manual mode. When the state is true it
                        // still shows the saved text but cannot be edited.
                        boolean fieldEnabled = !(Boolean) enabledState.getValue();
                        Modifier fieldModifier = (Modifier) ComposeCalls.call(androidx.compose.foundation.layout.PaddingKt.class, "padding-qDBjuR0$default", columnModifier, startPadding, 0.0F, 0.0F, 0.0F, 14, null);
                        composer.startReplaceableGroup(612655110);
                        // The change handler captures only the location state, so it is rebuilt
                        // just when that state object is replaced.
                        boolean locationChanged = composer.changed(locationState);
                        Object locationRemembered = composer.rememberedValue();
                        if (locationChanged || locationRemembered == empty) {
                            locationRemembered = new StateLambda(locationState, 5);
                            composer.updateRememberedValue(locationRemembered);
                        }
                        Function1 onLocationChange = (Function1) locationRemembered;
                        composer.endReplaceableGroup();
                        // The mask defaults every argument not written here (the placeholder is written).
                        OutlinedTextFieldKt.OutlinedTextField(location, onLocationChange, fieldModifier, fieldEnabled, false, null, null,
                                ContentColors.DEFAULT, null, null, null, null, null, false, null,
                                null, null, true, 0, 0, null, null, null, composer, 12583296, 12582912, 0, 8249184);
                        // The first endNode closes the manual row and the second closes the
                        // column, mirroring the order in which they were started.
                        composer.endNode();
                        composer.endNode();
                    }
                    // Every branch returns Unit, whether it skipped or emitted its layout.
                    return unit;
                }
        }
    }
}

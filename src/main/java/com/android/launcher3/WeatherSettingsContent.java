package com.android.launcher3;

import androidx.compose.foundation.layout.FillElement;

import projekt.launcher.R;

/**
 * One Combiner shared by three composable bodies; the constructor used sets id, and id alone
 * decides how combine() casts context, callback and secondaryCallback, so a field must never be
 * read with a type from a different constructor.
 */
public final class WeatherSettingsContent implements Combiner {
    public final int id;
    public final Object context;
    public final Object callback;
    public final Object secondaryCallback;
    public final StateHolder enabledState;

    /**
     * id 0: context is the Action, callback the primary handler and secondaryCallback a second
     * Function1; enabledState is passed on to the third remembered action.
     */
    public WeatherSettingsContent(Action action, Function1 function1, Function1 function12, StateHolder stateHolder) {
        this.id = 0;
        this.context = action;
        this.callback = function1;
        this.secondaryCallback = function12;
        this.enabledState = stateHolder;
    }

    /**
     * id 2: enabledState is true while the automatic location is chosen, and secondaryCallback
     * holds the typed location text, not a Function1.
     */
    public WeatherSettingsContent(PermissionLauncher permissionLauncher, StateHolder stateHolder, Function1 function1, StateHolder stateHolder2) {
        this.id = 2;
        this.context = permissionLauncher;
        this.enabledState = stateHolder;
        this.callback = function1;
        this.secondaryCallback = stateHolder2;
    }

    /**
     * id 1: callback and secondaryCallback hold the focus ref and the ContextCaptureKey, in the
     * reverse order of the id 2 constructor.
     */
    public WeatherSettingsContent(Ticker ticker, androidx.compose.ui.focus.aOD0ByKeERwlKrOsU ref, StateHolder stateHolder, ContextCaptureKey contextCaptureKey) {
        this.id = 1;
        this.context = ticker;
        this.callback = ref;
        this.enabledState = stateHolder;
        this.secondaryCallback = contextCaptureKey;
    }

    @Override
    public final Object combine(Object composerArg, Object changedArg) {
        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
        EmptyMarker empty = ComposerMarkers.EMPTY;
        Unit unit = Unit.INSTANCE;
        Object secondary = secondaryCallback;
        Object primary = callback;
        StateHolder enabledState = this.enabledState;
        Object owner = this.context;
        // Any id other than 0 or 1 falls to the default branch, which casts for the id 2
        // constructor.
        switch (id) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    // Low bits 2 mean the parent saw no change; the body is skipped only when the
                    // composer also allows skipping, so skipToGroupEnd and the node emission below
                    // never both run.
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        MeasurePolicy rowPolicy = Placer.place(Alignments.HORIZONTAL, LauncherHelper.START, composer, 0);
                        int keyHash = composer.compositeKeyHash;
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = BitUtils.modifierOf(composer, modifier);
                        ComposeRuntime.current.getClass();
                        NodeFactory factory = ModelDefaults.CONSTRUCTOR;
                        // Every startReusableNode here needs a matching endGroup(true) before the
                        // branch returns, or the slot table loses its balance.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposerOps.set(composer, ModelDefaults.SET_MEASURE_POLICY, rowPolicy);
                        ComposerOps.set(composer, ModelDefaults.SET_LOCAL_MAP, localMap);
                        NodeSetter setKeyHash = ModelDefaults.SET_KEY_HASH;
                        // The key hash is written on first insertion, and later only when it
                        // differs from the stored value, so recomposing with the same hash writes
                        // nothing.
                        if (composer.inserting
                                || !Intrinsics2.sameValue(composer.rememberedValue(), keyHash)) {
                            ResultFormatter.configureBuilder(keyHash, composer, keyHash, setKeyHash);
                        }
                        ComposerOps.set(composer, ModelDefaults.SET_MODIFIER, materialized);
                        // Each remembered lambda sits in its own keyed group so that its slot
                        // stays stable whether or not it is rebuilt.
                        composer.startGroup(-1151912867);
                        Action action = (Action) owner;
                        boolean actionChanged = composer.changed(action);
                        Function1 primaryHandler = (Function1) primary;
                        boolean firstChanged = actionChanged | composer.changed(primaryHandler);
                        Object firstRemembered = composer.rememberedValue();
                        // The DispatchTask is rebuilt only when action or the primary handler
                        // changed, or on first composition; otherwise the earlier instance is
                        // reused and the button sees a stable callback.
                        if (firstChanged || firstRemembered == empty) {
                            firstRemembered = new DispatchTask(action, 2, primaryHandler);
                            composer.updateRememberedValue(firstRemembered);
                        }
                        Action firstClick = (Action) firstRemembered;
                        composer.endGroup(false);
                        ComposeRuntimeKt.setContent(firstClick, null, false, null, null, null, null, null,
                                null, RequestPriorities.primaryRequest, composer, 805306368, 510);
                        // The weight-1 spacer takes the free width, so the first button stays at
                        // the start and the other two are pushed to the end.
                        Spacers.spacer(composer,
                                LayoutWeights.weight(modifier, 1.0F));
                        composer.startGroup(-1151901444);
                        boolean handlerChanged = composer.changed(primaryHandler);
                        Object secondRemembered = composer.rememberedValue();
                        if (handlerChanged || secondRemembered == empty) {
                            secondRemembered = new RationaleLambda(2, primaryHandler);
                            composer.updateRememberedValue(secondRemembered);
                        }
                        Action secondClick = (Action) secondRemembered;
                        composer.endGroup(false);
                        ComposeRuntimeKt.setContent(secondClick, null, false, null, null, null, null, null,
                                null, RequestPriorities.secondaryRequest, composer, 805306368, 510);
                        composer.startGroup(-1151895086);
                        Function1 secondaryHandler = (Function1) secondary;
                        // Both handlers are keys, because the third action holds both of them and
                        // also enabledState.
                        boolean thirdChanged = composer.changed(secondaryHandler) | composer.changed(primaryHandler);
                        Object thirdRemembered = composer.rememberedValue();
                        if (thirdChanged || thirdRemembered == empty) {
                            thirdRemembered = new PreferenceActions((Object) secondaryHandler, (Object) primaryHandler, (Object) enabledState, 1);
                            composer.updateRememberedValue(thirdRemembered);
                        }
                        Action thirdClick = (Action) thirdRemembered;
                        composer.endGroup(false);
                        ComposeRuntimeKt.setContent(thirdClick, null, false, null, null, null, null, null,
                                null, RequestPriorities.tertiaryRequest, composer, 805306368, 510);
                        // Closes the row node opened by startReusableNode.
                        composer.endGroup(true);
                    }
                    return unit;
                }
            case 1:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        ColumnMeasurePolicy columnPolicy = Aligner.align(Alignments.VERTICAL,
                                LauncherHelper.TOP, composer, 0);
                        int keyHash = composer.compositeKeyHash;
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = BitUtils.modifierOf(composer, modifier);
                        ComposeRuntime.current.getClass();
                        NodeFactory factory = ModelDefaults.CONSTRUCTOR;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposerOps.set(composer, ModelDefaults.SET_MEASURE_POLICY, columnPolicy);
                        ComposerOps.set(composer, ModelDefaults.SET_LOCAL_MAP, localMap);
                        NodeSetter setKeyHash = ModelDefaults.SET_KEY_HASH;
                        if (composer.inserting
                                || !Intrinsics2.sameValue(composer.rememberedValue(), keyHash)) {
                            ResultFormatter.configureBuilder(keyHash, composer, keyHash, setKeyHash);
                        }
                        ComposerOps.set(composer, ModelDefaults.SET_MODIFIER, materialized);
                        // A list item with three wrapped slots; the fixed keys must stay unchanged
                        // so recomposition finds the same groups.
                        ComposerOps.listItem(ComposableUtils.wrap(-1363838201,
                                new ComposeLambdaImpl((Ticker) owner,
                                (androidx.compose.ui.focus.aOD0ByKeERwlKrOsU) primary, enabledState, 5), composer), null,
                                ComposableUtils.wrap(-2027830519,
                                new ContextLambda((ContextCaptureKey) secondary, 2), composer),
                                ComposableUtils.wrap(2102117042,
                                new StateContentLambda(enabledState, 1), composer), composer, 3462, 18);
                        // The divider is drawn under the list item at 32% alpha, inside the same
                        // column.
                        Dividers.divider(ColorSchemeFactory.alpha(modifier, 0.32F),
                                0.0F, 0L, composer, 6);
                        composer.endGroup(true);
                    }
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        ModifierCompanion columnModifier = ModifierCompanion.INSTANCE;
                        ColumnMeasurePolicy columnPolicy = Aligner.align(Alignments.VERTICAL,
                                LauncherHelper.TOP, composer, 0);
                        int keyHash = composer.compositeKeyHash;
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = BitUtils.modifierOf(composer, columnModifier);
                        ComposeRuntime.current.getClass();
                        NodeFactory factory = ModelDefaults.CONSTRUCTOR;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = ModelDefaults.SET_MEASURE_POLICY;
                        ComposerOps.set(composer, setMeasurePolicy, columnPolicy);
                        NodeSetter setLocalMap = ModelDefaults.SET_LOCAL_MAP;
                        ComposerOps.set(composer, setLocalMap, localMap);
                        NodeSetter setKeyHash = ModelDefaults.SET_KEY_HASH;
                        if (composer.inserting
                                || !Intrinsics2.sameValue(composer.rememberedValue(), keyHash)) {
                            ResultFormatter.configureBuilder(keyHash, composer, keyHash, setKeyHash);
                        }
                        NodeSetter setModifier = ModelDefaults.SET_MODIFIER;
                        ComposerOps.set(composer, setModifier, materialized);
                        composer.startGroup(-1335599206);
                        PermissionLauncher launcher = (PermissionLauncher) owner;
                        // The auto-select action captures launcher, enabledState and the location
                        // handler, so a change in any of the three rebuilds it.
                        boolean launcherChanged = composer.changed(launcher) | composer.changed(enabledState);
                        Function1 locationHandler = (Function1) primary;
                        boolean autoChanged = launcherChanged | composer.changed(locationHandler);
                        Object autoRemembered = composer.rememberedValue();
                        if (autoChanged || autoRemembered == empty) {
                            autoRemembered = new PreferenceActions(launcher, locationHandler, enabledState, 10);
                            composer.updateRememberedValue(autoRemembered);
                        }
                        Action onAutoSelected = (Action) autoRemembered;
                        composer.endGroup(false);
                        Bias centerAlignment = LauncherHelper.CENTER_HORIZONTAL;
                        // Both option rows fill the full width, so a tap anywhere on a row selects
                        // it, not only on its radio button.
                        FillElement fillWidth = androidx.compose.foundation.layout.FsyenhgwXho7i6u2a.z9DnW73YSIkQ;
                        Modifier autoRowModifier = androidx.compose.foundation.selection.FsyenhgwXho7i6u2a.T66C45hdH0ndToTEmRBfXYIY(fillWidth,
                                (Boolean) enabledState.getValue(), false, onAutoSelected, 6);
                        Dispatcher rowArrangement = Alignments.HORIZONTAL;
                        // Flags 48 pass the vertical alignment as static; the auto and manual rows
                        // are built the same way so they line up.
                        MeasurePolicy autoRowPolicy = Placer.place(rowArrangement, centerAlignment, composer, 48);
                        int autoRowKeyHash = composer.compositeKeyHash;
                        CompositionLocalMap autoRowLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier autoRowMaterialized = BitUtils.modifierOf(composer, autoRowModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposerOps.set(composer, setMeasurePolicy, autoRowPolicy);
                        ComposerOps.set(composer, setLocalMap, autoRowLocalMap);
                        if (composer.inserting
                                || !Intrinsics2.sameValue(composer.rememberedValue(), autoRowKeyHash)) {
                            ResultFormatter.configureBuilder(autoRowKeyHash, composer, autoRowKeyHash, setKeyHash);
                        }
                        ComposerOps.set(composer, setModifier, autoRowMaterialized);
                        // Radio and row share onAutoSelected, so tapping the button and tapping
                        // the row act the same.
                        RadioButtons.radioButton((Boolean) enabledState.getValue(), onAutoSelected, null,
                                false, null, null, composer, 0);
                        String autoLabel = StringResources.getString(R.string.smartspace_weather_location_auto,
                                composer);
                        TextStyle bodyStyle = ((TextStyles) composer.consume(CompositionKeys.LOCAL_TEXT_STYLES)).bodyStyle;
                        TextStyle defaultStyle = TextStyle.DEFAULT;
                        // Only forces a null check on bodyStyle before it is passed on.
                        bodyStyle.getClass();
                        // The 12 start padding is shared by the auto label and the location field,
                        // so the text after each radio button begins at the same offset.
                        float startPadding = 12;
                        ComposeViews.text(autoLabel,
                                androidx.compose.foundation.layout.UPvKxtElJsYWfWLV6enzF.pLjd6MkMHNPcFZr6OEL1(columnModifier, startPadding,
                                0.0F, 0.0F, 0.0F, 14), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, bodyStyle, composer, 48, 0, 65532);
                        // Closes the auto row; the manual row opens its own node after the 8
                        // spacer.
                        composer.endGroup(true);
                        Spacers.spacer(composer,
                                androidx.compose.foundation.layout.FsyenhgwXho7i6u2a.tGI8QZfjRuWHnznOZMOKnJ(columnModifier, 8));
                        // The manual row is the inverse of enabledState, so exactly one of the two
                        // rows is ever selected.
                        boolean manualRowSelected = !(Boolean) enabledState.getValue();
                        composer.startGroup(-1335539384);
                        boolean manualRowChanged = composer.changed(enabledState);
                        Object manualRowRemembered = composer.rememberedValue();
                        if (manualRowChanged || manualRowRemembered == empty) {
                            // Row and radio use different ToggleLambda variants (18 and 19), each
                            // remembered in its own group, keyed on enabledState alone.
                            manualRowRemembered = new ToggleLambda(enabledState, 18);
                            composer.updateRememberedValue(manualRowRemembered);
                        }
                        Action onManualRowClick = (Action) manualRowRemembered;
                        composer.endGroup(false);
                        Modifier manualRowModifier = androidx.compose.foundation.selection.FsyenhgwXho7i6u2a.T66C45hdH0ndToTEmRBfXYIY(fillWidth,
                                manualRowSelected, false, onManualRowClick, 6);
                        MeasurePolicy manualRowPolicy = Placer.place(rowArrangement, centerAlignment, composer, 48);
                        int manualRowKeyHash = composer.compositeKeyHash;
                        CompositionLocalMap manualRowLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier manualRowMaterialized = BitUtils.modifierOf(composer, manualRowModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposerOps.set(composer, setMeasurePolicy, manualRowPolicy);
                        ComposerOps.set(composer, setLocalMap, manualRowLocalMap);
                        if (composer.inserting
                                || !Intrinsics2.sameValue(composer.rememberedValue(), manualRowKeyHash)) {
                            ResultFormatter.configureBuilder(manualRowKeyHash, composer, manualRowKeyHash, setKeyHash);
                        }
                        ComposerOps.set(composer, setModifier, manualRowMaterialized);
                        boolean manualRadioSelected = !(Boolean) enabledState.getValue();
                        composer.startGroup(612648903);
                        boolean manualRadioChanged = composer.changed(enabledState);
                        Object manualRadioRemembered = composer.rememberedValue();
                        if (manualRadioChanged || manualRadioRemembered == empty) {
                            manualRadioRemembered = new ToggleLambda(enabledState, 19);
                            composer.updateRememberedValue(manualRadioRemembered);
                        }
                        Action onManualRadioClick = (Action) manualRadioRemembered;
                        composer.endGroup(false);
                        RadioButtons.radioButton(manualRadioSelected, onManualRadioClick, null, false, null, null, composer, 0);
                        StateHolder locationState = (StateHolder) secondary;
                        String location = (String) locationState.getValue();
                        // The location field can be edited only while the manual option is
                        // selected; with auto on, it is disabled but still shows the stored text.
                        boolean fieldEnabled = !(Boolean) enabledState.getValue();
                        Modifier fieldModifier = androidx.compose.foundation.layout.UPvKxtElJsYWfWLV6enzF.pLjd6MkMHNPcFZr6OEL1(columnModifier,
                                startPadding, 0.0F, 0.0F, 0.0F, 14);
                        composer.startGroup(612655110);
                        boolean locationChanged = composer.changed(locationState);
                        Object locationRemembered = composer.rememberedValue();
                        if (locationChanged || locationRemembered == empty) {
                            // Text edits are written back into the same StateHolder the field
                            // reads from, which keeps the field in sync.
                            locationRemembered = new StateLambda(locationState, 5);
                            composer.updateRememberedValue(locationRemembered);
                        }
                        Function1 onLocationChange = (Function1) locationRemembered;
                        composer.endGroup(false);
                        SwitchPreference.show(location, onLocationChange, fieldModifier, fieldEnabled, false, null, null,
                                ContentColors.DEFAULT, null, null, null, null, null, false, null,
                                null, null, true, 0, 0, null, null, null, composer, 12583296, 12582912, 0);
                        // The first endGroup(true) closes the manual row node and the second
                        // closes the outer column; taking one out would leave the column open.
                        composer.endGroup(true);
                        composer.endGroup(true);
                    }
                    return unit;
                }
        }
    }
}

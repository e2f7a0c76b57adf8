package com.android.launcher3;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import projekt.launcher.R;

/**
 * Shared body for two composables; variant picks which one combine emits, and state is read on
 * every recomposition.
 */
public final class PrivateSpaceContent implements Combiner {
    public final int variant;
    public final PrivateSpaceHelper state;

    public PrivateSpaceContent(PrivateSpaceHelper permissionChecker, int variant) {
        this.variant = variant;
        this.state = permissionChecker;
    }

    /**
     * Variant 0 emits the header row of the private space section;
     * any other variant emits the surrounding card surface.
     */
    @Override
    public final Object combine(Object composerObj, Object changed) {
        UnitResult unit = UnitResult.INSTANCE;
        switch (variant) {
            case 0:
                {
                    UiComposer composer = (UiComposer) composerObj;
                    // Low two bits equal to 2 mean no input changed, so when the composer allows
                    // skipping the whole group is reused as is.
                    if ((((Number) changed).intValue() & 3) == 2 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        RootModifier modifier = RootModifier.INSTANCE;
                        ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.TOP,
                                Alignments.START, composer, 0);
                        // The key hash must be read before the node starts, because it identifies
                        // this column's position in the composition.
                        int columnKeyHash = composer.compoundKeyHash;
                        LocalValueMap localMap = composer.currentLocalMap();
                        UiModifier materialized = ModifierMaterializer.materialize(composer, modifier);
                        NodeDefaults.INSTANCE.getClass();
                        NodeFactory nodeFactory = NodeSetters.CONSTRUCTOR;
                        composer.startReusableNode();
                        // On first composition a new layout node is created; on recomposition the
                        // existing node at this slot is reused.
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
                        NodeUpdater.set(composer, setMeasurePolicy, columnPolicy);
                        NodeSetter setLocals = NodeSetters.SET_LOCALS;
                        NodeUpdater.set(composer, setLocals, localMap);
                        NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
                        // The key hash is rewritten only when inserting or when it differs from
                        // the stored value, which avoids redundant node updates.
                        if (composer.inserting
                                || !ValueChecks.areEqual(composer.rememberedValue(), columnKeyHash)) {
                            CompositeKeys.apply(columnKeyHash, composer, columnKeyHash, setKeyHash);
                        }
                        NodeSetter setModifier = NodeSetters.SET_MODIFIER;
                        NodeUpdater.set(composer, setModifier, materialized);
                        FillElement fill = androidx.compose.foundation.layout.FsyenhgwXho7i6u2a.z9DnW73YSIkQ;
                        float padding = 8;
                        // Row padding of 12 horizontal and 8 vertical, with fill applied first so
                        // the padding sits inside the full-width row.
                        UiModifier rowModifier = androidx.compose.foundation.layout.UPvKxtElJsYWfWLV6enzF.lUPfaMygO844a55Yzx3zr14RZCO(fill,
                                12, padding);
                        VerticalAlignment verticalAlignment = Alignments.CENTER_VERTICALLY;
                        RowPolicy rowPolicy = RowLayout.measurePolicy(Arrangements.START, verticalAlignment, composer, 48);
                        int rowKeyHash = composer.compoundKeyHash;
                        LocalValueMap rowLocalMap = composer.currentLocalMap();
                        UiModifier rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, setMeasurePolicy, rowPolicy);
                        NodeUpdater.set(composer, setLocals, rowLocalMap);
                        if (composer.inserting
                                || !ValueChecks.areEqual(composer.rememberedValue(), rowKeyHash)) {
                            CompositeKeys.apply(rowKeyHash, composer, rowKeyHash, setKeyHash);
                        }
                        NodeUpdater.set(composer, setModifier, rowMaterialized);
                        long textColor = ((ThemeColors) composer.consume(ThemeLocals.COLOR_SCHEME)).textColor;
                        TextStyleSpec textStyle = ((TypeScale) composer.consume(TypographyLocals.TYPOGRAPHY)).titleStyle;
                        float gap = 4;
                        Labels.text("Private",
                                androidx.compose.foundation.layout.UPvKxtElJsYWfWLV6enzF.pLjd6MkMHNPcFZr6OEL1(modifier, gap,
                                0.0F, 0.0F, 0.0F, 14), textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, textStyle, composer, 54, 0, 65528);
                        // Weight 1 spacer pushes the trailing buttons to the far end of the row.
                        SpacerLayout.spacer(composer,
                                RowWeights.weight(modifier, 1.0F));
                        // The replace group wraps the conditional buttons so the slot table stays
                        // consistent whether they are shown or hidden.
                        composer.startReplaceGroup(482029209);
                        PrivateSpaceHelper state = this.state;
                        boolean quietMode = state.quietModeEnabled;
                        EmptySlot empty = RememberSlots.EMPTY;
                        // The installer and settings buttons are only shown while the space is unlocked
                        if (!quietMode) {
                            composer.startReplaceGroup(482031255);
                            boolean installerChanged = composer.changed(state);
                            Object installerRef = composer.rememberedValue();
                            // The method reference is rebuilt only when state changes or the slot
                            // is still empty, so the button keeps a stable action across
                            // recompositions.
                            if (installerChanged || installerRef == empty) {
                                installerRef = new MethodReference(0, state, PrivateSpaceHelper.class, "openInstaller",
                                        "openInstaller()V", 0, 7);
                                composer.updateRememberedValue(installerRef);
                            }
                            CallableRef installerAction = (CallableRef) installerRef;
                            composer.end(false);
                            IconButtons.iconButton((NoArgAction) installerAction, null, false,
                                    null, null, null, IconContents.INSTALLER, composer, 1572864);
                            composer.startReplaceGroup(482041314);
                            boolean settingsChanged = composer.changed(state);
                            Object settingsRef = composer.rememberedValue();
                            if (settingsChanged || settingsRef == empty) {
                                settingsRef = new MethodReference(0, state, PrivateSpaceHelper.class,
                                        "openPrivateSpaceSettings", "openPrivateSpaceSettings()V", 0, 8);
                                composer.updateRememberedValue(settingsRef);
                            }
                            CallableRef settingsAction = (CallableRef) settingsRef;
                            composer.end(false);
                            IconButtons.iconButton((NoArgAction) settingsAction, null, false,
                                    null, null, null, IconContents.SETTINGS, composer, 1572864);
                            SpacerLayout.spacer(composer,
                                    androidx.compose.foundation.layout.FsyenhgwXho7i6u2a.ouDGrEkxzvcgTnvnvBjeWGVixVNia(modifier,
                                    gap));
                        }
                        // This closes the group opened before the quiet mode check, so it must run
                        // on both branches.
                        composer.end(false);
                        composer.startReplaceGroup(482054922);
                        boolean toggleChanged = composer.changed(state);
                        Object toggleSlot = composer.rememberedValue();
                        // Same caching rule as the other buttons; the toggle action is created
                        // once per state object.
                        if (toggleChanged || toggleSlot == empty) {
                            toggleSlot = new StateAction(11, state);
                            composer.updateRememberedValue(toggleSlot);
                        }
                        NoArgAction clickAction = (NoArgAction) toggleSlot;
                        composer.end(false);
                        // The toggle button is always shown, even in quiet mode, so the space can
                        // be unlocked.
                        Buttons.button(clickAction, null, false, null, null, null, null,
                                new EdgePadding(padding, padding, padding, padding), null,
                                ComposableLambdas.remember(313174156, new StateContent(5, state), composer),
                                composer, 817889280, 382);
                        // The two closing ends match the row node and then the column node, in
                        // that order.
                        composer.end(true);
                        composer.end(true);
                    }
                    return unit;
                }
            default:
                {
                    UiComposer composer = (UiComposer) composerObj;
                    // Same skip rule as variant 0: nothing changed and skipping allowed means the
                    // surface is reused.
                    if ((((Number) changed).intValue() & 3) == 2 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
                        ScreenDensity density = (ScreenDensity) composer.consume(UiLocals.DENSITY);
                        // Corner radius in dp, taken from the all apps group decorator dimension
                        float radius = context.getResources()
                                .getDimension(R.dimen.all_apps_recycler_view_decorator_group_radius)
                                / density.density();
                        DpCorner corner = new DpCorner(radius);
                        long containerColor = ((ThemeColors) composer.consume(ThemeLocals.COLOR_SCHEME)).containerColor;
                        PrivateSpaceHelper state = this.state;
                        CornerShape shape;
                        // When quiet mode is on, all four corners are rounded because the section
                        // ends at the header.
                        if (state.quietModeEnabled) {
                            CornerShape defaultShape = DefaultShapes.INSTANCE;
                            shape = new CornerShape(corner, corner, corner, corner);
                        } else {
                            CornerSpec flat;
                            // When unlocked, the bottom corners are flat so the card joins the app
                            // list drawn below it.
                            shape = new CornerShape(corner, corner, flat = FlatCorners.ZERO,
                                    flat);
                        }
                        SurfaceLayout.surface(null, shape, containerColor, 0L, 0.0F, 0.0F,
                                null,
                                ComposableLambdas.remember(309413270,
                                new PrivateSpaceContent(state, 0), composer), composer, 12582912, 121);
                    }
                    return unit;
                }
        }
    }
}

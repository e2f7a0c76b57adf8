package com.android.launcher3;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import projekt.launcher.R;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shared body for two composables; variant picks which one combine emits, and state is read on
 * every recomposition.
 */
public final class PrivateSpaceContent implements Function2 {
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
    public final Object invoke(Object composerObj, Object changed) {
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) composerObj;
                    // Low two bits equal to 2 mean no input changed, so when the composer allows
                    // skipping the whole group is reused as is.
                    if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Modifier modifier = Modifier.Companion;
                        ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.TOP,
                                Alignments.START, composer, 0);
                        // The key hash must be read before the node starts, because it identifies
                        // this column's position in the composition.
                        int columnKeyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                        ComposeUiNode.Companion.getClass();
                        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        // On first composition a new layout node is created; on recomposition the
                        // existing node at this slot is reused.
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        ComposeCalls.call(androidx.compose.runtime.Updater.class, "set-impl", composer, columnPolicy, setMeasurePolicy);
                        Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        ComposeCalls.call(androidx.compose.runtime.Updater.class, "set-impl", composer, localMap, setLocals);
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        // The key hash is rewritten only when inserting or when it differs from
                        // the stored value, which avoids redundant node updates.
                        if (composer.getInserting()
                                || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                            composer.updateRememberedValue(Integer.valueOf(columnKeyHash));
                            composer.apply(Integer.valueOf(columnKeyHash), setKeyHash);
                        }
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        ComposeCalls.call(androidx.compose.runtime.Updater.class, "set-impl", composer, materialized, setModifier);
                        Modifier fill = androidx.compose.foundation.layout.SizeKt.fillMaxWidth$default(Modifier.Companion, 0f, 1, null);
                        float padding = 8;
                        // Row padding of 12 horizontal and 8 vertical, with fill applied first so
                        // the padding sits inside the full-width row.
                        Modifier rowModifier = (Modifier) ComposeCalls.call(androidx.compose.foundation.layout.PaddingKt.class, "padding-VpY3zN4", fill, 12, padding);
                        VerticalAlignment verticalAlignment = Alignments.CENTER_VERTICALLY;
                        RowPolicy rowPolicy = RowLayout.measurePolicy(Arrangements.START, verticalAlignment, composer, 48);
                        int rowKeyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeCalls.call(androidx.compose.runtime.Updater.class, "set-impl", composer, rowPolicy, setMeasurePolicy);
                        ComposeCalls.call(androidx.compose.runtime.Updater.class, "set-impl", composer, rowLocalMap, setLocals);
                        if (composer.getInserting()
                                || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                            composer.updateRememberedValue(Integer.valueOf(rowKeyHash));
                            composer.apply(Integer.valueOf(rowKeyHash), setKeyHash);
                        }
                        ComposeCalls.call(androidx.compose.runtime.Updater.class, "set-impl", composer, rowMaterialized, setModifier);
                        long textColor = ((ThemeColors) composer.consume(ThemeLocals.COLOR_SCHEME)).textColor;
                        TextStyleSpec textStyle = ((TypeScale) composer.consume(TypographyLocals.TYPOGRAPHY)).titleStyle;
                        float gap = 4;
                        Labels.text("Private",
                                (Modifier) ComposeCalls.call(androidx.compose.foundation.layout.PaddingKt.class, "padding-qDBjuR0$default", modifier, gap, 0.0F, 0.0F, 0.0F, 14, null), textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, textStyle, composer, 54, 0, 65528);
                        // Weight 1 spacer pushes the trailing buttons to the far end of the row.
                        SpacerLayout.spacer(composer,
                                RowWeights.weight(modifier, 1.0F));
                        // The replace group wraps the conditional buttons so the slot table stays
                        // consistent whether they are shown or hidden.
                        composer.startReplaceGroup(482029209);
                        PrivateSpaceHelper state = this.state;
                        boolean quietMode = state.quietModeEnabled;
                        Object empty = Composer.Companion.getEmpty();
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
                            composer.endReplaceGroup();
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
                            composer.endReplaceGroup();
                            IconButtons.iconButton((NoArgAction) settingsAction, null, false,
                                    null, null, null, IconContents.SETTINGS, composer, 1572864);
                            SpacerLayout.spacer(composer,
                                    (Modifier) ComposeCalls.call(androidx.compose.foundation.layout.SizeKt.class, "width-3ABfNKs", modifier, gap));
                        }
                        // This closes the group opened before the quiet mode check, so it must run
                        // on both branches.
                        composer.endReplaceGroup();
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
                        composer.endReplaceGroup();
                        // The toggle button is always shown, even in quiet mode, so the space can
                        // be unlocked.
                        Buttons.button(clickAction, null, false, null, null, null, null,
                                new EdgePadding(padding, padding, padding, padding), null,
                                ComposableLambdas.remember(313174156, new StateContent(5, state), composer),
                                composer, 817889280, 382);
                        // The two closing ends match the row node and then the column node, in
                        // that order.
                        composer.endNode();
                        composer.endNode();
                    }
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) composerObj;
                    // Same skip rule as variant 0: nothing changed and skipping allowed means the
                    // surface is reused.
                    if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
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

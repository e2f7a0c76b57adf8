/*
 * Builds the Compose UI for the private space section, written as a lambda that takes a Composer
 * and a change mask. An instance with any variant other than 0 draws a Surface and uses a second
 * instance with variant 0 as its content. That inner instance lays out a column holding one row: a
 * "Private" title, a flexible gap, optional installer and settings icon buttons, and a toggle
 * button. Both variants read the same helper object, whose quietModeEnabled flag decides both the
 * surface's corner shape and whether the icon buttons appear. Click handlers are cached in the
 * composer's slot table and are rebuilt only when the helper instance changes.
 */
package com.android.launcher3;

import android.content.Context;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.CornerSize;
import androidx.compose.foundation.shape.CornerSizeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Density;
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
import kotlin.reflect.KFunction;
import kotlin.jvm.internal.Intrinsics;

/**
 * Implements the two-argument function shape (composer, change mask) so that instances can be
 * handed to rememberComposableLambda and to Surface as content.
 */
public final class PrivateSpaceContent implements Function2 {
    /**
     * Selects the branch in invoke: 0 emits the header row, and every other value emits the outer
     * surface.
     */
    public final int variant;
    /**
     * Shared by both variants; the surface variant passes this same object to the header instance
     * it creates.
     */
    public final PrivateSpaceHelper state;

    /**
     * The constructor takes the helper first and the variant second, the reverse of the field
     * order.
     */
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
        // Both branches return Unit, as a Compose content lambda must.
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) composerObj;
                    // The low two bits of the change mask equal 2 when the caller reports no
                    // parameter change; if the composer also allows skipping, the whole group is
                    // skipped and its earlier output is reused.
                    if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Modifier modifier = Modifier.Companion;
                        // A top-arranged, start-aligned column policy; the column node is opened
                        // here and closed by the last endNode at the bottom of this branch.
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(),
                                Alignment.Companion.getStart(), composer, 0);
                        int columnKeyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                        ComposeUiNode.Companion.getClass();
                        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                        // Each startReusableNode must be matched by an endNode; the two opened in
                        // this branch (column, then row) are closed in reverse order at the end.
                        composer.startReusableNode();
                        // On first composition a new layout node is created from the shared
                        // factory; on recomposition the existing node is reused.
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
                        // The compound key hash is passed to configureBuilder only when the node
                        // is new or the remembered value differs, so an unchanged hash does no
                        // work.
                        if (composer.getInserting()
                                || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                            ResultFormatter.configureBuilder(columnKeyHash, composer, columnKeyHash, setKeyHash);
                        }
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        ComposeCalls.call(androidx.compose.runtime.Updater.class, "set-impl", composer, materialized, setModifier);
                        // Fills the full width; the row's horizontal and vertical padding, 12 and
                        // 8, are added on top of this modifier.
                        Modifier fill = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1f);
                        float padding = 8;
                        Modifier rowModifier = (Modifier) ComposeCalls.call(androidx.compose.foundation.layout.PaddingKt.class, "padding-VpY3zN4", fill, 12, padding);
                        Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
                        // Children are packed from the start and centred vertically, so the title,
                        // icons and button share one baseline band.
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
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
                            ResultFormatter.configureBuilder(rowKeyHash, composer, rowKeyHash, setKeyHash);
                        }
                        ComposeCalls.call(androidx.compose.runtime.Updater.class, "set-impl", composer, rowMaterialized, setModifier);
                        long textColor = (Long) ComposeCalls.callOn(composer.consume(ColorSchemeKt.getLocalColorScheme()), "getOnSurface-0d7_KjU");
                        TextStyle textStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getTitleMedium();
                        float gap = 4;
                        // The title gets 4 of start padding only; the mask 14 leaves the top, end
                        // and bottom padding at their defaults.
                        ComposeCalls.call(androidx.compose.material3.TextKt.class, "Text--4IGK_g", "Private",
                                (Modifier) ComposeCalls.call(androidx.compose.foundation.layout.PaddingKt.class, "padding-qDBjuR0$default", modifier, gap, 0.0F, 0.0F, 0.0F, 14, null), textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, textStyle, composer, 54, 0, 65528);
                        // A weight of 1 with fill set takes all leftover row width, pushing the
                        // buttons to the end edge.
                        SpacerKt.Spacer(
                                RowScopeInstance.INSTANCE.weight(modifier, 1.0F, true), composer, 0);
                        // The replace group wraps the conditional buttons so their slots appear
                        // and disappear as one unit when quiet mode toggles, keeping the later
                        // slots aligned.
                        composer.startReplaceGroup(482029209);
                        PrivateSpaceHelper state = this.state;
                        boolean quietMode = state.quietModeEnabled;
                        // The Empty sentinel marks a slot that has never been written, which
                        // forces the first creation of each cached handler.
                        Object empty = Composer.Companion.getEmpty();
                        // The installer and settings buttons are only shown while the space is unlocked
                        if (!quietMode) {
                            composer.startReplaceGroup(482031255);
                            boolean installerChanged = composer.changed(state);
                            Object installerRef = composer.rememberedValue();
                            // The method reference is rebuilt only if the helper instance changed
                            // or the slot is empty; otherwise the cached one is reused, so the
                            // icon button sees a stable callback.
                            if (installerChanged || installerRef == empty) {
                                installerRef = new MethodReference(0, state, PrivateSpaceHelper.class, "openInstaller",
                                        "openInstaller()V", 0, 7);
                                composer.updateRememberedValue(installerRef);
                            }
                            KFunction installerAction = (KFunction) installerRef;
                            composer.endReplaceGroup();
                            // The installer icon button comes before the settings one; the
                            // settings handler follows the same caching pattern in its own replace
                            // group.
                            IconButtons.iconButton((Function0) installerAction, null, false,
                                    null, null, null, IconContents.INSTALLER, composer, 1572864);
                            composer.startReplaceGroup(482041314);
                            boolean settingsChanged = composer.changed(state);
                            Object settingsRef = composer.rememberedValue();
                            if (settingsChanged || settingsRef == empty) {
                                settingsRef = new MethodReference(0, state, PrivateSpaceHelper.class,
                                        "openPrivateSpaceSettings", "openPrivateSpaceSettings()V", 0, 8);
                                composer.updateRememberedValue(settingsRef);
                            }
                            KFunction settingsAction = (KFunction) settingsRef;
                            composer.endReplaceGroup();
                            IconButtons.iconButton((Function0) settingsAction, null, false,
                                    null, null, null, IconContents.SETTINGS, composer, 1572864);
                            // A 4-wide gap separates the settings icon from the toggle button; it
                            // exists only while the icons are shown.
                            SpacerKt.Spacer(
                                    (Modifier) ComposeCalls.call(androidx.compose.foundation.layout.SizeKt.class, "width-3ABfNKs", modifier, gap), composer, 0);
                        }
                        // This closes the outer conditional group, which is opened and closed
                        // whether quiet mode is on or off.
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(482054922);
                        boolean toggleChanged = composer.changed(state);
                        Object toggleSlot = composer.rememberedValue();
                        // The toggle's click handler is a StateAction built with code 11 over the
                        // helper and cached like the method references.
                        if (toggleChanged || toggleSlot == empty) {
                            toggleSlot = new StateAction(11, state);
                            composer.updateRememberedValue(toggleSlot);
                        }
                        Function0 clickAction = (Function0) toggleSlot;
                        composer.endReplaceGroup();
                        // The button uses 8 of content padding on every side, and its label is a
                        // remembered composable lambda built from StateContent with code 5 over
                        // the same helper.
                        ButtonKt.Button(clickAction, null, false, null, null, null, null,
                                (PaddingValues) ComposeCalls.call(androidx.compose.foundation.layout.PaddingKt.class, "PaddingValues-a9UjIt4", padding, padding, padding, padding), null,
                                (kotlin.jvm.functions.Function3) ComposableLambdaKt.rememberComposableLambda(313174156, true, new StateContent(5, state), composer, 54),
                                composer, 817889280, 382);
                        // The first endNode closes the row and the second closes the column,
                        // matching the two startReusableNode calls above.
                        composer.endNode();
                        composer.endNode();
                    }
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) composerObj;
                    // The same skip check as the header branch: the surface is left as it was when
                    // nothing changed.
                    if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The context and density are read from composition locals so the radius
                        // below can be turned from pixels into dp.
                        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                        Density density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
                        // Corner radius in dp, taken from the all apps group decorator dimension
                        float radius = context.getResources()
                                .getDimension(R.dimen.all_apps_recycler_view_decorator_group_radius)
                                / density.getDensity();
                        // Dividing the pixel dimension by density gives dp, so for example 56 px
                        // at density 2.0 gives a corner size of 28.
                        CornerSize corner = (CornerSize) ComposeCalls.call(CornerSizeKt.class, "CornerSize-0680j_4", radius);
                        long containerColor = (Long) ComposeCalls.callOn(composer.consume(ColorSchemeKt.getLocalColorScheme()), "getSurfaceContainer-0d7_KjU");
                        PrivateSpaceHelper state = this.state;
                        RoundedCornerShape shape;
                        // In quiet mode all four corners are rounded, so the card stands alone as
                        // a closed tile.
                        if (state.quietModeEnabled) {
                            RoundedCornerShape defaultShape = RoundedCornerShapeKt.getCircleShape();
                            shape = new RoundedCornerShape(corner, corner, corner, corner);
                        } else {
                            // When unlocked, only the top two corners are rounded and the bottom
                            // two are square, so the card's lower edge is flat.
                            CornerSize flat;
                            shape = new RoundedCornerShape(corner, corner, flat = CornerSizeKt.getZeroCornerSize(),
                                    flat);
                        }
                        // The surface is drawn with the chosen shape and the surface-container
                        // colour, and its content is a new variant 0 instance over the same
                        // helper, remembered under a fixed key.
                        ComposeCalls.call(androidx.compose.material3.SurfaceKt.class, "Surface-T9BRK9s", null, shape, containerColor, 0L, 0.0F, 0.0F,
                                null,
                                ComposableLambdaKt.rememberComposableLambda(309413270, true,
                                new PrivateSpaceContent(state, 0), composer, 54), composer, 12582912, 121);
                    }
                    return unit;
                }
        }
    }
}

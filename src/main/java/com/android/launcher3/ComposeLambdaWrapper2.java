/*
 * Renders one of several small Compose bodies chosen by an index fixed at construction, with one
 * captured value supplying the data or callback that body needs. Each call to invoke receives a
 * receiver scope, the active Composer and an Int of change flags, and casts them, along with the
 * capture, to the types its case expects. Most cases first check the flags and the composer's
 * skipping state and return early, so work is only redone when inputs may have changed. The cases
 * that lay out a column or row open a layout node, fill in its measure policy, composition locals,
 * key hash and modifier, emit children, and then close that node. Click handlers and effects are
 * kept in remembered slots so they are only rebuilt when their capture instance changes.
 */
package com.android.launcher3;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.Arrays;

import projekt.launcher.R;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;
import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.animation.AnimatedVisibilityScope;
import android.content.Context;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.LockKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import java.util.List;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.ContentColorKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.foundation.ScrollState;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * One class stands in for nine small composable lambdas: index picks the body and capture holds
 * the single value that body closes over, cast to the type its case expects.
 * Cases 3 and 4, which nothing builds, were moved out to classes of their own that stay out of
 * the build (GroupValueItem, ResourceEntryItem). Case 1 is the settings home page's search action
 * (HomeRouteAction); case 6 is the backup page's floating button (ComposableLambdaImpl3 lambda 8 shows it).
 */
public final class ComposeLambdaWrapper2 implements Function3 {
    /**
     * Chooses the case body in invoke; any value without an explicit case runs the default body,
     * which treats the capture as a String.
     */
    public final int index;
    /**
     * The one value a body closes over; its runtime type must match the cast in the selected case,
     * or invoke throws ClassCastException on the first use.
     */
    public final Object capture;

    public ComposeLambdaWrapper2(int index, Object capture) {
        this.index = index;
        this.capture = capture;
    }

    /**
     * Every branch returns Unit.INSTANCE; the caller must pass the scope type the case expects as
     * arg1, a Composer as arg2 and a Number as arg3.
     */
    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        // Empty Modifier used as the starting chain in cases 0, 5 and their children.
        Modifier modifier = Modifier.Companion;
        // Sentinel that rememberedValue returns for a slot never written, so comparing against it
        // detects the first composition of that slot.
        Object empty = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        Object capture = this.capture;
        switch (index) {
            case 0:
                {
                    PaddingValues contentPadding = (PaddingValues) arg1;
                    Composer composer = (Composer) arg2;
                    int changedFlags = ((Number) arg3).intValue();
                    // Kotlin's intrinsic check throws at once if the padding is null, before any
                    // group or node is opened.
                    Intrinsics.checkNotNullParameter(contentPadding, "contentPadding");
                    // Skip when the inputs are unchanged and the composer allows skipping
                    if ((((changedFlags & 6) == 0 ? changedFlags | (!composer.changed(contentPadding) ? 2 : 4) : changedFlags) & 0x13)
                            == 18 && composer.getSkipping()) {
                        // Trace: with changedFlags 16 and unchanged padding the flags become 16|2
                        // = 18, and 18 & 0x13 = 18, so this skip runs if the composer allows it;
                        // with flags 0 the result is 2, so the body always runs.
                        composer.skipToGroupEnd();
                    } else {
                        // Fills all available space first and then insets by the padding the
                        // caller supplies, so the column sits inside that padding.
                        Modifier paddedModifier = androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1f),
                                contentPadding);
                        // Column children are stacked from the top and aligned to the start edge.
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(),
                                Alignment.Companion.getStart(), composer, 0);
                        // The key hash and local map are read here so they describe this position,
                        // and they are written into the node below.
                        int keyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                        Function0 factory = ComposeUiNode.Companion.getConstructor();
                        // startNode must be matched by endNode at the end of the else branch; a
                        // new node is built only while inserting, otherwise the existing one is
                        // reused.
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        // Node setup order: measure policy, resolved locals, key hash, then the
                        // materialized modifier.
                        ComposeCalls.call(androidx.compose.runtime.Updater.class, "set-impl", composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        ComposeCalls.call(androidx.compose.runtime.Updater.class, "set-impl", composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        // The key hash is pushed only on first insertion or when the remembered
                        // hash differs, which avoids rewriting it on each recomposition.
                        if (composer.getInserting()
                                || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                            // KeyHashUpdater.apply = ResultFormatter.configureBuilder (the same outlined compositeKeyHash update)
                            ResultFormatter.configureBuilder(keyHash, composer, keyHash, setKeyHash);
                        }
                        ComposeCalls.call(androidx.compose.runtime.Updater.class, "set-impl", composer, materialized, ComposeUiNode.Companion.getSetModifier());
                        // The group wraps the optional progress bar so its presence or absence
                        // does not shift the slots that follow.
                        composer.startReplaceableGroup(194585997);
                        SessionStatsExporter exporter = (SessionStatsExporter) capture;
                        // A full-width linear progress bar appears only while the exporter's
                        // pending value is true; a null value would throw on the Boolean unboxing.
                        if ((Boolean) exporter.pendingFlag.getValue()) {
                            ComposeCalls.call(androidx.compose.material3.ProgressIndicatorKt.class, "LinearProgressIndicator-rIrjwxo", androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1f),
                                    0L, 0L, 0, 0.0F, composer, 6, 30);
                        }
                        composer.endReplaceableGroup();
                        // Scroll state starts at position 0 and is remembered across
                        // recompositions.
                        ScrollState scrollState = ScrollKt.rememberScrollState(0, composer, 0, 1);
                        String text = exporter.getReportText();
                        composer.startReplaceableGroup(194592152);
                        // The effect lambda is rebuilt only when a different scroll state is seen
                        // or the slot is still empty, so the same ScrollEffect is reused
                        // otherwise.
                        boolean stateChanged = composer.changed(scrollState);
                        Object remembered = composer.rememberedValue();
                        if (stateChanged || remembered == empty) {
                            remembered = new ScrollEffect(scrollState, null);
                            composer.updateRememberedValue(remembered);
                        }
                        Function2 effect = (Function2) remembered;
                        composer.endReplaceableGroup();
                        // Keyed on the report text: each time the text changes the running effect
                        // is cancelled and restarted with the remembered scroll state.
                        androidx.compose.runtime.EffectsKt.LaunchedEffect(text, effect, composer, 0);
                        // The vertical scroll uses the remembered state above; horizontal
                        // scrolling gets its own state, so long lines and many lines both scroll
                        // independently.
                        Modifier scrolledModifier = ScrollKt.verticalScroll(modifier, scrollState, true, null, false);
                        ScrollState horizontalState = ScrollKt.rememberScrollState(0, composer, 0, 1);
                        Modifier textModifier = ScrollKt.horizontalScroll(scrolledModifier,
                                horizontalState, true, null, false);
                        // The report is read again here and drawn in a monospace font so
                        // fixed-width columns line up.
                        ComposeCalls.call(androidx.compose.material3.TextKt.class, "Text--4IGK_g", exporter.getReportText(), textModifier, 0L, 0L, null, null,
                                FontFamily.Companion.getMonospace(), 0L, null, null, 0L, 0, false, 0, 0,
                                null, null, composer, 0, 0, 131004);
                        // Closes the column node opened by startNode above.
                        composer.endNode();
                    }
                    return unit;
                }
            case 1:
                {
                    RowScope scope = (RowScope) arg1;
                    Composer composer = (Composer) arg2;
                    int changedFlags = ((Number) arg3).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$PreferenceScaffold");
                    // Trace: flags 16 give 16 & 0x11 = 16 and allow a skip; flags 17 give 17 and
                    // force the body to run. The scope is not asked about, since the body does not
                    // read it.
                    if ((changedFlags & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The group holds the remembered click handler for this button.
                        composer.startReplaceableGroup(2089130796);
                        ContextCaptureKey contextCaptureKey = (ContextCaptureKey) capture;
                        // changedInstance compares by identity, so a new capture object causes a
                        // new handler even if it is equal.
                        boolean instanceChanged = composer.changedInstance(contextCaptureKey);
                        Object remembered = composer.rememberedValue();
                        if (instanceChanged || remembered == empty) {
                            // ClickAction(navigator, 1) is ActionInvoker2(navigator, 1) (inference: the same
                            // (ScreenState/ContextCaptureKey, kind) action under a second R8 name; kind 1 opens "search")
                            remembered = new ActionInvoker2(contextCaptureKey, 1);
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        composer.endReplaceableGroup();
                        // The icon button gets the remembered handler and ActionIconContent as its
                        // content; remaining arguments use their defaults.
                        IconButtons.iconButton(onClick, null, false, null, null,
                                ActionIconContent.INSTANCE, composer, 196608);
                    }
                    return unit;
                }
            case 2:
                {
                    RowScope scope = (RowScope) arg1;
                    Composer composer = (Composer) arg2;
                    int changedFlags = ((Number) arg3).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$CenterAlignedTopAppBar");
                    if ((((changedFlags & 6) == 0 ? changedFlags | (!composer.changed(scope) ? 2 : 4) : changedFlags) & 0x13)
                            == 18 && composer.getSkipping()) {
                        // Trace as in case 0: with flags 16 and an unchanged scope the value is
                        // 16|2 = 18, matching 18, so recomposition can skip.
                        composer.skipToGroupEnd();
                    } else {
                        // Children see the color scheme's primary color as their content color.
                        ProvidableCompositionLocal contentColorLocal = ContentColorKt.getLocalContentColor();
                        // The primary color comes back as a packed long and is boxed into a Color
                        // before being provided.
                        long primary = (long) ComposeCalls.callOn(composer.consume(ColorSchemeKt.getLocalColorScheme()), "getPrimary-0d7_KjU");
                        // The captured Function3 is wrapped with code 7 and the row scope;
                        // rememberComposableLambda keeps one lambda instance for this key across
                        // recompositions.
                        CompositionLocalKt.CompositionLocalProvider(contentColorLocal.provides(ComposeCalls.call(Color.class, "box-impl", primary)),
                                (Function2) ComposableLambdaKt.rememberComposableLambda(1681139692, true,
                                new ScopedContent((Function3) capture, 7, scope), composer, 0), composer, 56);
                    }
                    return unit;
                }
            case 5:
                {
                    RowScope scope = (RowScope) arg1;
                    Composer composer = (Composer) arg2;
                    int changedFlags = ((Number) arg3).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$Button");
                    if ((changedFlags & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Children of the row are centered vertically and packed from the start.
                        Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
                        int keyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        // The base modifier is materialized with the current composer before being
                        // set on the row node.
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                        Function0 factory = ComposeUiNode.Companion.getConstructor();
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposeCalls.call(androidx.compose.runtime.Updater.class, "set-impl", composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        ComposeCalls.call(androidx.compose.runtime.Updater.class, "set-impl", composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer.getInserting()
                                || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                            // KeyHashUpdater.apply = ResultFormatter.configureBuilder (the same outlined compositeKeyHash update)
                            ResultFormatter.configureBuilder(keyHash, composer, keyHash, setKeyHash);
                        }
                        ComposeCalls.call(androidx.compose.runtime.Updater.class, "set-impl", composer, materialized, ComposeUiNode.Companion.getSetModifier());
                        // Outlined lock icon, built once and cached
                        ImageVector lockIcon = LockKt.getLock(Icons.Outlined.INSTANCE);
                        // When the shared icon getter returns null, a 24 by 24 vector is built
                        // here and used for this call only; nothing in this method stores it.
                        if (lockIcon == null) {
                            ImageVector.Builder builder;
                            // Name, default and viewport sizes, then the remaining builder
                            // arguments in the library's parameter order.
                            builder = ComposeConstructors.create(ImageVector.Builder.class, "Outlined.Lock", 24.0F, 24.0F, 24.0F, 24.0F, 16L, 5, false);
                            int fillType = VectorKt.getDefaultFillType();
                            SolidColor fill = ComposeConstructors.create(SolidColor.class, ComposeCalls.callOn(Color.Companion, "getBlack-0d7_KjU"));
                            PathBuilder path = new PathBuilder();
                            // The path has four subpaths, each opened by a moveTo and ended by
                            // close; their order sets how the fill is applied.
                            path.moveTo(18.0F, 8.0F);
                            path.horizontalLineToRelative(-1.0F);
                            path.lineTo(17.0F, 6.0F);
                            path.curveToRelative(0.0F, -2.76F, -2.24F, -5.0F, -5.0F, -5.0F);
                            List nodes = path.getNodes();
                            // This node is appended to the node list directly, between the
                            // previous relative curve and the next relative line, so it must stay
                            // at this point.
                            nodes.add(new PathNode.ReflectiveCurveTo(7.0F, 3.24F, 7.0F, 6.0F));
                            path.verticalLineToRelative(2.0F);
                            path.lineTo(6.0F, 8.0F);
                            path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                            path.verticalLineToRelative(10.0F);
                            path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                            path.horizontalLineToRelative(12.0F);
                            path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                            path.lineTo(20.0F, 10.0F);
                            path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                            path.close();
                            path.moveTo(9.0F, 6.0F);
                            path.curveToRelative(0.0F, -1.66F, 1.34F, -3.0F, 3.0F, -3.0F);
                            path.reflectiveCurveToRelative(3.0F, 1.34F, 3.0F, 3.0F);
                            path.verticalLineToRelative(2.0F);
                            path.lineTo(9.0F, 8.0F);
                            path.lineTo(9.0F, 6.0F);
                            path.close();
                            path.moveTo(18.0F, 20.0F);
                            path.lineTo(6.0F, 20.0F);
                            path.lineTo(6.0F, 10.0F);
                            path.horizontalLineToRelative(12.0F);
                            path.verticalLineToRelative(10.0F);
                            path.close();
                            path.moveTo(12.0F, 17.0F);
                            path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                            path.reflectiveCurveToRelative(-0.9F, -2.0F, -2.0F, -2.0F);
                            path.reflectiveCurveToRelative(-2.0F, 0.9F, -2.0F, 2.0F);
                            path.reflectiveCurveToRelative(0.9F, 2.0F, 2.0F, 2.0F);
                            path.close();
                            // The whole node list is added as one path with the default fill type
                            // and a solid black fill at full alpha.
                            ComposeCalls.callOn(builder, "addPath-oIyEayM", nodes, fillType, "", fill, 1f, null, 1f, 1f, 0, 2, 1f, 0f, 1f, 0f);
                            lockIcon = builder.build();
                        }
                        // The icon is drawn without a content description.
                        IconComposables.icon(lockIcon, null, null, 0L, composer, 48, 12);
                        composer.startReplaceableGroup(1133565399);
                        // The group keeps slot positions stable whether or not the label is shown;
                        // the label appears only when hideLabel is false.
                        if (!((LockButtonState) capture).hideLabel) {
                            TextStyle labelStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getLabelLarge();
                            // The fixed label text uses the theme's labelLarge style with a small
                            // padding from the icon.
                            ComposeCalls.call(androidx.compose.material3.TextKt.class, "Text--4IGK_g", "Lock",
                                    (Modifier) ComposeCalls.call(androidx.compose.foundation.layout.PaddingKt.class, "padding-VpY3zN4$default", modifier, 4, 0.0F, 2, null), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 54,
                                    0, 65532);
                        }
                        composer.endReplaceableGroup();
                        // Closes the row node opened above, after the icon and optional label.
                        composer.endNode();
                    }
                    return unit;
                }
            case 6:
                {
                    AnimatedVisibilityScope visibilityScope = (AnimatedVisibilityScope) arg1;
                    Composer composer = (Composer) arg2;
                    ((Number) arg3).intValue();
                    // This case has no skip check: the flags are read and discarded, so the whole
                    // body runs on every call.
                    Intrinsics.checkNotNullParameter(visibilityScope, "$this$AnimatedVisibility");
                    // A fresh modifier is obtained from AnimatedModifiers.create on each call.
                    Modifier buttonModifier = AnimatedModifiers.create();
                    composer.startReplaceableGroup(1423666675);
                    ActivityResultLauncher launcherInitGuard = (ActivityResultLauncher) capture;
                    // The click handler wraps the captured launcher with code 1 and is rebuilt
                    // only when a different launcher instance is captured.
                    boolean instanceChanged = composer.changedInstance(launcherInitGuard);
                    Object remembered = composer.rememberedValue();
                    if (instanceChanged || remembered == empty) {
                        remembered = new GuardAction(launcherInitGuard, 1);
                        composer.updateRememberedValue(remembered);
                    }
                    // The handler becomes the floating action button's onClick, with FabContent as
                    // its content and defaults for the rest.
                    Function0 onClick = (Function0) remembered;
                    composer.endReplaceableGroup();
                    // FloatingButtons.floatingButton is Material3's FloatingActionButton.
                    ComposeCalls.call(androidx.compose.material3.FloatingActionButtonKt.class, "FloatingActionButton-X-z6DiA", onClick, buttonModifier, null, 0L, 0L, null, null,
                            FabContent.INSTANCE, composer, 12582912, 124);
                    return unit;
                }
            case 7:
                {
                    DialogRowScope previewScope = (DialogRowScope) arg1;
                    Composer composer = (Composer) arg2;
                    int changedFlags = ((Number) arg3).intValue();
                    Intrinsics.checkNotNullParameter(previewScope, "$this$WithPreview");
                    if ((changedFlags & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The capture supplies both the drawable and the label used in the
                        // preview.
                        LabelledIcon labelledIcon = (LabelledIcon) capture;
                        Drawable icon = labelledIcon.icon;
                        // A null icon throws here, before any bitmap conversion runs.
                        Intrinsics.checkNotNullExpressionValue(icon, "icon");
                        // The drawable is converted to a bitmap on every run of this body; the
                        // result is not remembered.
                        Bitmap bitmap = LauncherUtils.drawableToBitmap(icon);
                        // The label's text is the image's content description, and the shared
                        // iconography modifier sizes it.
                        ComposeCalls.call(ImageKt.class, "Image-5h-nEew", androidx.compose.ui.graphics.AndroidImageBitmap_androidKt.asImageBitmap(bitmap),
                                labelledIcon.label.toString(), IconographySettingsKt.iconographyModifier, null, null, 0f, null, 0, composer, 384, 248);
                    }
                    return unit;
                }
            default:
                {
                    LazyItemScope itemScope = (LazyItemScope) arg1;
                    Composer composer = (Composer) arg2;
                    int changedFlags = ((Number) arg3).intValue();
                    Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    // Trace: flags 16 give 16 & 0x11 = 16 and permit a skip; any flags with bit 1
                    // set force the body to run.
                    if ((changedFlags & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The not-found picture comes from a drawable resource and has no content
                        // description.
                        ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.icon_search_not_found,
                                composer, 0), null, null, null, null, 0.0F, null, composer, 48, 124);
                        // The capture is the single format argument; a capture of another type
                        // throws ClassCastException here.
                        Object[] formatArgs = {(String) capture};
                        // The message is resolved through the Context from LocalContext, filling
                        // the search_not_found template with the captured text, in the theme's
                        // bodyLarge style.
                        ComposeCalls.call(androidx.compose.material3.TextKt.class, "Text--4IGK_g", ((Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()))
                                .getString(R.string.search_not_found, Arrays.copyOf(formatArgs, 1)), null, 0L, 0L, null, null,
                                null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodyLarge(),
                                composer, 0, 0, 65534);
                    }
                    // Returns Unit whether the body ran or was skipped.
                    return unit;
                }
        }
    }
}

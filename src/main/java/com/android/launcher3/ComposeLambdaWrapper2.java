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

/**
 * One class stands in for nine small composable lambdas: index picks the body and capture holds
 * the single value that body closes over, cast to the type its case expects.
 */
public final class ComposeLambdaWrapper2 implements Function3 {
    public final int index;
    public final Object capture;

    public ComposeLambdaWrapper2(int index, Object capture) {
        this.index = index;
        this.capture = capture;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        Modifier modifier = Modifier.Companion;
        Object empty = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        Object capture = this.capture;
        // Any index outside 0..7 falls to the default body, so an unexpected index renders the
        // "not found" item and does not throw.
        switch (index) {
            case 0:
                {
                    PaddingSpec contentPadding = (PaddingSpec) arg1;
                    Composer composer = (Composer) arg2;
                    // The third argument is the caller's bit mask of changed inputs; the low bits
                    // tell whether the first argument is known to be unchanged, which decides
                    // whether the group may be skipped.
                    int changedFlags = ((Number) arg3).intValue();
                    Intrinsics.checkNotNullParameter(contentPadding, "contentPadding");
                    // Skip when the inputs are unchanged and the composer allows skipping
                    if ((((changedFlags & 6) == 0 ? changedFlags | (!composer.changed(contentPadding) ? 2 : 4) : changedFlags) & 0x13)
                            == 18 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Modifier paddedModifier = androidx.compose.foundation.layout.UPvKxtElJsYWfWLV6enzF.lLIlyyVPVm2(androidx.compose.foundation.layout.SizeKt.fillMaxSize$default(Modifier.Companion, 0f, 1, null),
                                contentPadding);
                        ColumnPolicy columnPolicy = ColumnLayouts.columnPolicy(Arrangements.VERTICAL_ARRANGEMENT,
                                Alignments.HORIZONTAL_ALIGNMENT, composer, 0);
                        int keyHash = composer.keyHash;
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                        NodeFactory factory = UiNodeOps.CONSTRUCTOR;
                        // Node creation follows a fixed order: start the node, create it when
                        // inserting or reuse the existing one otherwise, then set measure policy,
                        // locals, key hash and modifier before any children are emitted.
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposeCalls.call(androidx.compose.runtime.Updater.class, "set-impl", composer, columnPolicy, UiNodeOps.SET_MEASURE_POLICY);
                        ComposeCalls.call(androidx.compose.runtime.Updater.class, "set-impl", composer, locals, UiNodeOps.SET_LOCALS);
                        NodeSetter setKeyHash = UiNodeOps.SET_KEY_HASH;
                        // The key hash is written only on first insertion or when the remembered
                        // value differs, so an unchanged node is not updated on every
                        // recomposition.
                        if (composer.getInserting()
                                || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                            composer.updateRememberedValue(Integer.valueOf(keyHash));
                            composer.apply(Integer.valueOf(keyHash), setKeyHash);
                        }
                        ComposeCalls.call(androidx.compose.runtime.Updater.class, "set-impl", composer, materialized, UiNodeOps.SET_MODIFIER);
                        // The progress indicator sits in its own group so that whether it shows
                        // can change without shifting the slots of the scroll state and effect
                        // that follow.
                        composer.startReplaceableGroup(194585997);
                        SessionStatsExporter exporter = (SessionStatsExporter) capture;
                        if ((Boolean) exporter.busyState.getValue()) {
                            ProgressIndicators.indicator(androidx.compose.foundation.layout.SizeKt.fillMaxWidth$default(Modifier.Companion, 0f, 1, null),
                                    0L, 0L, 0, 0.0F, composer, 6);
                        }
                        composer.endReplaceableGroup();
                        ScrollPosition scrollState = Scrolling.rememberState(composer);
                        String text = exporter.getText();
                        composer.startReplaceableGroup(194592152);
                        boolean stateChanged = composer.changed(scrollState);
                        Object remembered = composer.rememberedValue();
                        // The scroll effect is rebuilt only when the scroll state instance changes
                        // or nothing has been remembered yet; otherwise the cached effect is
                        // reused.
                        if (stateChanged || remembered == empty) {
                            remembered = new ScrollEffect(scrollState, null);
                            composer.updateRememberedValue(remembered);
                        }
                        SuspendBlock effect = (SuspendBlock) remembered;
                        composer.endReplaceableGroup();
                        // Passing the text as the effect key restarts the launched effect each
                        // time the exported text changes.
                        Effects.launched(composer, effect, text);
                        Modifier scrolledModifier = Scrolling.scrollable(modifier, scrollState);
                        ScrollPosition horizontalState = Scrolling.rememberState(composer);
                        Modifier textModifier = ModifierChains.then(scrolledModifier,
                                new androidx.compose.foundation.GntDAIt82YrE4Dp5x(horizontalState, false, null, true, false));
                        TextComposables.text(exporter.getText(), textModifier, 0L, 0L, null, null,
                                FontFamilies.CONSOLE, 0L, null, null, 0L, 0, false, 0, 0,
                                null, null, composer, 0, 0, 131004);
                        // Closes the node group opened by startNode, matching the endGroup(true)
                        // at the end of case 5.
                        composer.endNode();
                    }
                    return unit;
                }
            case 1:
                {
                    RowContentScope scope = (RowContentScope) arg1;
                    Composer composer = (Composer) arg2;
                    int changedFlags = ((Number) arg3).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$PreferenceScaffold");
                    // Masking with 0x11 and getting 16 means the force bit is clear and no
                    // parameter is reported changed, so the whole group can be skipped if the
                    // composer allows it.
                    if ((changedFlags & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        composer.startReplaceableGroup(2089130796);
                        ContextCaptureKey contextCaptureKey = (ContextCaptureKey) capture;
                        // The click callback is remembered per capture instance, so a new capture
                        // produces a new callback and an unchanged one keeps the same callback
                        // object across recompositions.
                        boolean instanceChanged = composer.changedInstance(contextCaptureKey);
                        Object remembered = composer.rememberedValue();
                        if (instanceChanged || remembered == empty) {
                            remembered = new ClickAction(contextCaptureKey, 1);
                            composer.updateRememberedValue(remembered);
                        }
                        Function1 onClick = (Function1) remembered;
                        composer.endReplaceableGroup();
                        IconButtons.iconButton(onClick, null, false, null, null,
                                ActionIconContent.INSTANCE, composer, 196608);
                    }
                    return unit;
                }
            case 2:
                {
                    RowContentScope scope = (RowContentScope) arg1;
                    Composer composer = (Composer) arg2;
                    int changedFlags = ((Number) arg3).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$CenterAlignedTopAppBar");
                    // When the low two bits are 0 the caller has not said whether the scope
                    // changed, so it is asked of the composer and 2 (unchanged) or 4 (changed) is
                    // merged in; the result masked with 0x13 equals 18 only when the scope is
                    // unchanged and the force bit is clear.
                    if ((((changedFlags & 6) == 0 ? changedFlags | (!composer.changed(scope) ? 2 : 4) : changedFlags) & 0x13)
                            == 18 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        ProvidableLocal contentColorLocal = LocalHolders.CONTENT_COLOR;
                        // The palette's primary colour is provided as the content colour, so
                        // everything drawn by the wrapped content lambda takes that colour by
                        // default.
                        long primary = ((ColorPalette) composer.consume(PaletteLocals.LOCAL_PALETTE)).primary;
                        LocalProviders.provide(contentColorLocal.provides(new ColorValue(primary)),
                                ComposableLambdas.remember(1681139692,
                                new ScopedContent((Function3) capture, 7, scope), composer), composer, 56);
                    }
                    return unit;
                }
            case 3:
                {
                    ListItemScope itemScope = (ListItemScope) arg1;
                    Composer composer = (Composer) arg2;
                    int changedFlags = ((Number) arg3).intValue();
                    Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    if ((changedFlags & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        SpecUtils.itemContent(((ItemGroupInfo) capture).value, composer, 0);
                    }
                    return unit;
                }
            case 4:
                {
                    ListItemScope itemScope = (ListItemScope) arg1;
                    Composer composer = (Composer) arg2;
                    int changedFlags = ((Number) arg3).intValue();
                    Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    if ((changedFlags & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        ResourceComposables.render(((EntryHolder) capture).value,
                                composer, 0);
                    }
                    return unit;
                }
            case 5:
                {
                    RowContentScope scope = (RowContentScope) arg1;
                    Composer composer = (Composer) arg2;
                    int changedFlags = ((Number) arg3).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$Button");
                    if ((changedFlags & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        VerticalAlign verticalAlignment = Alignments.VERTICAL_ALIGNMENT;
                        RowPolicy rowPolicy = RowLayouts.rowPolicy(Arrangements.HORIZONTAL_ARRANGEMENT, verticalAlignment, composer, 48);
                        int keyHash = composer.keyHash;
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                        NodeFactory factory = UiNodeOps.CONSTRUCTOR;
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposeCalls.call(androidx.compose.runtime.Updater.class, "set-impl", composer, rowPolicy, UiNodeOps.SET_MEASURE_POLICY);
                        ComposeCalls.call(androidx.compose.runtime.Updater.class, "set-impl", composer, locals, UiNodeOps.SET_LOCALS);
                        NodeSetter setKeyHash = UiNodeOps.SET_KEY_HASH;
                        if (composer.getInserting()
                                || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                            composer.updateRememberedValue(Integer.valueOf(keyHash));
                            composer.apply(Integer.valueOf(keyHash), setKeyHash);
                        }
                        ComposeCalls.call(androidx.compose.runtime.Updater.class, "set-impl", composer, materialized, UiNodeOps.SET_MODIFIER);
                        // Outlined lock icon, built once and cached
                        VectorImage lockIcon = IconCache.lockIcon;
                        if (lockIcon == null) {
                            VectorBuilder builder;
                            // The viewport and size are both 24 by 24, so path coordinates map
                            // directly to 24-unit icon space.
                            builder = new VectorBuilder("Outlined.Lock", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int fillType = VectorDefaults.FILL_TYPE;
                            SolidFill fill = new SolidFill(ColorValue.DEFAULT);
                            VectorPathBuilder path = new VectorPathBuilder();
                            path.moveTo(18.0F, 8.0F);
                            path.horizontalLineToRelative(-1.0F);
                            path.lineTo(17.0F, 6.0F);
                            path.curveToRelative(0.0F, -2.76F, -2.24F, -5.0F, -5.0F, -5.0F);
                            // A reflective curve node is appended straight to the nodes list here;
                            // the later reflective curves go through the builder method instead.
                            ArrayList nodes = path.nodes;
                            nodes.add(new ReflectiveCurve(7.0F, 3.24F, 7.0F, 6.0F));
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
                            // The second subpath traces the shackle's inner opening, cut out of
                            // the outer outline.
                            path.moveTo(9.0F, 6.0F);
                            path.curveToRelative(0.0F, -1.66F, 1.34F, -3.0F, 3.0F, -3.0F);
                            path.reflectiveCurveToRelative(3.0F, 1.34F, 3.0F, 3.0F);
                            path.verticalLineToRelative(2.0F);
                            path.lineTo(9.0F, 8.0F);
                            path.lineTo(9.0F, 6.0F);
                            path.close();
                            // The third subpath traces the body's inner rectangle, from (6,10) to
                            // (18,20).
                            path.moveTo(18.0F, 20.0F);
                            path.lineTo(6.0F, 20.0F);
                            path.lineTo(6.0F, 10.0F);
                            path.horizontalLineToRelative(12.0F);
                            path.verticalLineToRelative(10.0F);
                            path.close();
                            // The last subpath is the keyhole circle of radius 2 centred on
                            // (12,15), drawn as four quarter curves.
                            path.moveTo(12.0F, 17.0F);
                            path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                            path.reflectiveCurveToRelative(-0.9F, -2.0F, -2.0F, -2.0F);
                            path.reflectiveCurveToRelative(-2.0F, 0.9F, -2.0F, 2.0F);
                            path.reflectiveCurveToRelative(0.9F, 2.0F, 2.0F, 2.0F);
                            path.close();
                            VectorBuilder.addPath(builder, nodes, fill);
                            lockIcon = builder.build();
                            IconCache.lockIcon = lockIcon;
                        }
                        IconComposables.icon(lockIcon, null, null, 0L, composer, 48, 12);
                        // The label is placed in its own group so that hiding or showing it leaves
                        // the slots around it unchanged.
                        composer.startReplaceableGroup(1133565399);
                        if (!((LockButtonState) capture).hideLabel) {
                            TextAppearance labelStyle = ((TypeScale) composer.consume(TypeScaleLocals.LOCAL_TYPE_SCALE)).labelStyle;
                            TextComposables.text("Lock",
                                    (Modifier) ComposeCalls.call(androidx.compose.foundation.layout.PaddingKt.class, "padding-VpY3zN4$default", modifier, 4, 0.0F, 2, null), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 54,
                                    0, 65532);
                        }
                        composer.endReplaceableGroup();
                        composer.endNode();
                    }
                    return unit;
                }
            case 6:
                {
                    // This body never checks the changed flags and never skips, so it recomposes
                    // every time its parent does.
                    VisibilityScope visibilityScope = (VisibilityScope) arg1;
                    Composer composer = (Composer) arg2;
                    ((Number) arg3).intValue();
                    Intrinsics.checkNotNullParameter(visibilityScope, "$this$AnimatedVisibility");
                    Modifier buttonModifier = AnimatedModifiers.create();
                    composer.startReplaceableGroup(1423666675);
                    LauncherInitGuard launcherInitGuard = (LauncherInitGuard) capture;
                    boolean instanceChanged = composer.changedInstance(launcherInitGuard);
                    Object remembered = composer.rememberedValue();
                    if (instanceChanged || remembered == empty) {
                        remembered = new GuardAction(launcherInitGuard, 1);
                        composer.updateRememberedValue(remembered);
                    }
                    Function1 onClick = (Function1) remembered;
                    composer.endReplaceableGroup();
                    FloatingButtons.floatingButton(onClick, buttonModifier, null, 0L, 0L, null, null,
                            FabContent.INSTANCE, composer, 12582912, 124);
                    return unit;
                }
            case 7:
                {
                    PreviewScope previewScope = (PreviewScope) arg1;
                    Composer composer = (Composer) arg2;
                    int changedFlags = ((Number) arg3).intValue();
                    Intrinsics.checkNotNullParameter(previewScope, "$this$WithPreview");
                    if ((changedFlags & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        LabelledIcon labelledIcon = (LabelledIcon) capture;
                        Drawable icon = labelledIcon.icon;
                        // This throws if the captured icon is null, before any bitmap conversion
                        // is attempted.
                        Intrinsics.checkNotNullExpressionValue(icon, "icon");
                        Bitmap bitmap = LauncherUtils.toBitmap(icon);
                        ImageComposables.bitmapImage(new BitmapImage(bitmap),
                                labelledIcon.label.toString(), PreviewModifiers.DEFAULT, composer, 384);
                    }
                    return unit;
                }
            default:
                {
                    ListItemScope itemScope = (ListItemScope) arg1;
                    Composer composer = (Composer) arg2;
                    int changedFlags = ((Number) arg3).intValue();
                    Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    if ((changedFlags & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        ImageComposables.painterImage(ResourceComposables.painterResource(R.drawable.icon_search_not_found,
                                composer), null, null, null, null, 0.0F, null, composer, 48, 124);
                        // The captured string fills the single format placeholder of the not-found
                        // message; it is cast, so a capture of any other type fails here.
                        Object[] formatArgs = {(String) capture};
                        TextComposables.text(ContextLocals.current(composer)
                                .getString(R.string.search_not_found, Arrays.copyOf(formatArgs, 1)), null, 0L, 0L, null, null,
                                null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                ((TypeScale) composer.consume(TypeScaleLocals.LOCAL_TYPE_SCALE)).messageStyle,
                                composer, 0, 0, 65534);
                    }
                    return unit;
                }
        }
    }
}

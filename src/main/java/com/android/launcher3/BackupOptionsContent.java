/*
 * Supplies two Compose content lambdas for a page of backup options, picked by kind: kind 0 draws
 * a floating action button inside an AnimatedVisibility scope, and any other kind draws the padded
 * page body. Both read the same MutableState holding a RestoreState and pass user actions to the
 * shared BackupCallback. The Context feeds the button action and image loading. While the state
 * reports loading, the body shows only a centered progress spinner; otherwise it shows a preview
 * image, a caption and three checkbox rows. Each click handler is stored in the composer's
 * remembered slots and rebuilt only when its inputs change.
 */
package com.android.launcher3;

import android.content.Context;


import projekt.launcher.R;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.animation.AnimatedVisibilityScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * One instance serves a single kind for its whole life; the constructor stores the four inputs,
 * and invoke reads them on every recomposition without changing them.
 */
public final class BackupOptionsContent implements Function3 {
    /**
     * A value of 0 selects the floating action button branch; every other value falls through to
     * the page body branch.
     */
    public final int kind;
    public final Context context;
    public final BackupCallback callback;
    /**
     * Its value is cast to RestoreState on every read, so it must hold a RestoreState or invoke
     * throws ClassCastException.
     */
    public final MutableState state;

    /**
     * The argument order (state, callback, context, kind) differs from the field order, so callers
     * must pass kind last.
     */
    public BackupOptionsContent(MutableState state, BackupCallback backupCallback, Context context, int i) {
        this.kind = i;
        this.state = state;
        this.callback = backupCallback;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0: {
                AnimatedVisibilityScope animatedVisibility = (AnimatedVisibilityScope) obj;
                Composer composer = (Composer) obj2;
                ((Number) obj3).intValue();
                // A null scope throws here before anything is emitted.
                Intrinsics.checkNotNullParameter(animatedVisibility, "$this$AnimatedVisibility");
                Modifier modifier = ModifierSource.create();
                // Wrapping the remember in a replaceable group with a fixed key keeps its slot at
                // a stable position in the slot table.
                composer.startReplaceableGroup(1330007328);
                MutableState stateHolder = this.state;
                boolean zChanged = composer.changed(stateHolder);
                BackupCallback backupCallback = this.callback;
                // The flags are ORed so a change in any of state, callback or context rebuilds the
                // action; changed compares by equality, changedInstance by identity.
                boolean zChanged2 = zChanged | composer.changedInstance(backupCallback);
                Context context = this.context;
                boolean zChanged3 = zChanged2 | composer.changedInstance(context);
                Object rememberedValue = composer.rememberedValue();
                // The Empty sentinel means the slot was never written, so the first composition
                // always builds the action; for example, the same state and callback with a new
                // Context instance gives true and a fresh PreferenceActions.
                if (zChanged3 || rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new PreferenceActions(backupCallback, context, stateHolder, 9);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function0 action = (Function0) rememberedValue;
                composer.endReplaceableGroup();
                // The remembered action becomes the button's click, and its content is a tracked
                // composable lambda drawing ContentLambda over the same state, so it is reused
                // across recompositions.
                ComposeCalls.call(androidx.compose.material3.FloatingActionButtonKt.class, "FloatingActionButton-X-z6DiA", action, modifier, null, 0L, 0L, null, null, ComposableLambdaKt.rememberComposableLambda(-1632856050, true, new ContentLambda(stateHolder, 3), composer, 0), composer, 12582912, 124);
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.foundation.layout.PaddingValues contentPadding = (androidx.compose.foundation.layout.PaddingValues) obj;
                Composer composer2 = (Composer) obj2;
                // Bits of this flag word record what the caller already knows about
                // contentPadding.
                int iIntValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(contentPadding, "contentPadding");
                // When bits 2 and 4 are both clear, the caller gave no information, so the
                // composer is asked: 4 is set if the padding changed, 2 if not.
                if ((iIntValue & 6) == 0) {
                    iIntValue |= composer2.changed(contentPadding) ? 4 : 2;
                }
                // Skips only when bit 1 is clear, bits 2 and 16 are set, and the composer allows
                // skipping; for example, flags 18 give 18 & 19 = 18 and may skip, while flags 20
                // give 16 and recompose.
                if ((iIntValue & 19) == 18 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    MutableState stateHolder2 = this.state;
                    // The two branches use different replaceable group keys, so switching between
                    // loading and loaded discards one subtree and builds the other instead of
                    // reusing nodes.
                    boolean loading = ((RestoreState) stateHolder2.getValue()).isLoading();
                    Alignment center = Alignment.Companion.getCenter();
                    Modifier emptyModifier = Modifier.Companion;
                    if (loading) {
                        composer2.startReplaceableGroup(1193206698);
                        // The box fills the whole area so its Center alignment places the spinner
                        // in the middle of the page.
                        Modifier fillMaxSize = androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1f);
                        MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                        int currentCompositeKeyHash = composer2.getCompoundKeyHash();
                        CompositionLocalMap currentCompositionLocalMap = composer2.getCurrentCompositionLocalMap();
                        Modifier modifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer2, fillMaxSize);
                        ComposeUiNode.Companion.getClass();
                        Function0 constructor = ComposeUiNode.Companion.getConstructor();
                        // Node emission keeps a fixed order: start a reusable node, create it on
                        // first insertion or reuse the existing one, then set measure policy,
                        // composition locals, key hash and modifier, emit children and end the
                        // node. Reordering or dropping endNode corrupts the tree.
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(constructor);
                        } else {
                            composer2.useNode();
                        }
                        ComposeCalls.call(androidx.compose.runtime.Updater.class, "set-impl", composer2, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        ComposeCalls.call(androidx.compose.runtime.Updater.class, "set-impl", composer2, currentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        // The key hash is pushed to the node only on insertion or when the
                        // remembered value differs from the current hash, which avoids a redundant
                        // update on recomposition.
                        if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), currentCompositeKeyHash)) {
                            ResultFormatter.configureBuilder(currentCompositeKeyHash, composer2, currentCompositeKeyHash, setCompositeKeyHash);
                        }
                        ComposeCalls.call(androidx.compose.runtime.Updater.class, "set-impl", composer2, modifier, ComposeUiNode.Companion.getSetModifier());
                        // The indicator is the box's only child.
                        ComposeCalls.call(androidx.compose.material3.ProgressIndicatorKt.class, "CircularProgressIndicator-LxG7B9w", null, 0L, 0.0f, 0L, 0, composer2, 0, 31);
                        composer2.endNode();
                        composer2.endReplaceableGroup();
                    } else {
                        composer2.startReplaceableGroup(1193490100);
                        // Scroll comes before padding in the chain, so contentPadding lies inside
                        // the scrolled content; rememberScrollState starts at 0 and keeps the
                        // position across recompositions.
                        Modifier scrollModifier = androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.ScrollKt.verticalScroll(emptyModifier,
                                androidx.compose.foundation.ScrollKt.rememberScrollState(0, composer2, 0, 1), true, null, false), contentPadding);
                        // Children stack from the top and align to the start edge.
                        MeasurePolicy measurePolicy2 = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(),
                                Alignment.Companion.getStart(), composer2, 0);
                        int currentCompositeKeyHash2 = composer2.getCompoundKeyHash();
                        CompositionLocalMap currentCompositionLocalMap2 = composer2.getCurrentCompositionLocalMap();
                        Modifier modifier2 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer2, scrollModifier);
                        ComposeUiNode.Companion.getClass();
                        // This constructor is reused for the nested preview box below, since both
                        // emit the same ComposeUiNode kind.
                        Function0 constructor = ComposeUiNode.Companion.getConstructor();
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(constructor);
                        } else {
                            composer2.useNode();
                        }
                        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        ComposeCalls.call(androidx.compose.runtime.Updater.class, "set-impl", composer2, measurePolicy2, setMeasurePolicy);
                        Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        ComposeCalls.call(androidx.compose.runtime.Updater.class, "set-impl", composer2, currentCompositionLocalMap2, setLocalMap);
                        Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), currentCompositeKeyHash2)) {
                            ResultFormatter.configureBuilder(currentCompositeKeyHash2, composer2, currentCompositeKeyHash2, setCompositeKeyHash);
                        }
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        ComposeCalls.call(androidx.compose.runtime.Updater.class, "set-impl", composer2, modifier2, setModifier);
                        Modifier fillMaxWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1f);
                        // The preview box spans the full width, takes the height of its content
                        // and gets 8 of padding on every side.
                        Modifier previewModifier = (Modifier) ComposeCalls.call(androidx.compose.foundation.layout.SizeKt.class, "wrapContentHeight$default", fillMaxWidth, null, false, 3, null);
                        float f2 = 8;
                        Modifier paddedPreviewModifier = (Modifier) ComposeCalls.call(androidx.compose.foundation.layout.PaddingKt.class, "padding-3ABfNKs", previewModifier, f2);
                        // The same emission sequence as the column, nested inside it, reuses the
                        // column's updater functions.
                        MeasurePolicy measurePolicy3 = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                        int currentCompositeKeyHash3 = composer2.getCompoundKeyHash();
                        CompositionLocalMap currentCompositionLocalMap3 = composer2.getCurrentCompositionLocalMap();
                        Modifier modifier3 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer2, paddedPreviewModifier);
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(constructor);
                        } else {
                            composer2.useNode();
                        }
                        ComposeCalls.call(androidx.compose.runtime.Updater.class, "set-impl", composer2, measurePolicy3, setMeasurePolicy);
                        ComposeCalls.call(androidx.compose.runtime.Updater.class, "set-impl", composer2, currentCompositionLocalMap3, setLocalMap);
                        if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), currentCompositeKeyHash3)) {
                            ResultFormatter.configureBuilder(currentCompositeKeyHash3, composer2, currentCompositeKeyHash3, setCompositeKeyHash);
                        }
                        ComposeCalls.call(androidx.compose.runtime.Updater.class, "set-impl", composer2, modifier3, setModifier);
                        // The request is built from the Context and the state's preview data; with
                        // crossfade, a newly loaded image fades in over 100 milliseconds.
                        coil.request.ImageRequest.Builder builder = new coil.request.ImageRequest.Builder(this.context);
                        builder.data(((RestoreState) stateHolder2.getValue()).getPreview());
                        builder.crossfade(100);
                        // The image modifier applies a shadow of elevation 12 clipped to the
                        // theme's medium shape first, then a surface-colored rectangular
                        // background.
                        ComposeCalls.call(coil.compose.SingletonAsyncImageKt.class, "AsyncImage-gl8XCv8", builder.build(), null,
                                (Modifier) ComposeCalls.call(androidx.compose.foundation.BackgroundKt.class, "background-bw27NRU", ComposeCalls.call(androidx.compose.ui.draw.ShadowKt.class, "shadow-s4CzXII$default", emptyModifier,
                                12f,
                                androidx.compose.material3.MaterialTheme.INSTANCE.getShapes(composer2, androidx.compose.material3.MaterialTheme.$stable).getMedium(),
                                true, 0L, 0L, 24, null), ComposeCalls.callOn(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composer2, androidx.compose.material3.MaterialTheme.$stable), "getSurface-0d7_KjU"), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()),
                                null, null, null, null, 0f, null, 0, false, null, composer2, 48, 0, 4088);
                        // Closes the preview box, so the following children go to the column.
                        composer2.endNode();
                        float f = 16;
                        // A gap of 16 separates the preview from the caption.
                        androidx.compose.foundation.layout.SpacerKt.Spacer((Modifier) ComposeCalls.call(androidx.compose.foundation.layout.SizeKt.class, "height-3ABfNKs", emptyModifier, f), composer2, 6);
                        String string = StringResources_androidKt.stringResource(R.string.backup_content, composer2, 0);
                        long primaryColor = (long) ComposeCalls.callOn(composer2.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme()), "getPrimary-0d7_KjU");
                        TextStyle textStyle = ((androidx.compose.material3.Typography) composer2.consume(androidx.compose.material3.TypographyKt.getLocalTypography())).getLabelLarge();
                        // The padding takes horizontal then vertical values, so the caption gets
                        // 16 on the left and right and 8 on the top and bottom, drawn in the
                        // primary color with the labelLarge style.
                        ComposeCalls.call(androidx.compose.material3.TextKt.class, "Text--4IGK_g", string,
                                (Modifier) ComposeCalls.call(androidx.compose.foundation.layout.PaddingKt.class, "padding-VpY3zN4", emptyModifier, f, f2), primaryColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, textStyle, composer2, 48, 0, 65528);
                        String string2 = StringResources_androidKt.stringResource(R.string.backup_wallpaper, composer2, 0);
                        // Each row reads its checked value from one flag and passes, as the fourth
                        // argument, whether the matching file is present; a null file gives false.
                        boolean z = ((RestoreState) stateHolder2.getValue()).getUseWallpaper();
                        boolean z2 = ((RestoreState) stateHolder2.getValue()).getWallpaperFile() != null;
                        composer2.startReplaceableGroup(1330076265);
                        BackupCallback backupCallback2 = this.callback;
                        boolean zChanged = composer2.changedInstance(backupCallback2);
                        Object rememberedValue = composer2.rememberedValue();
                        // Only a new callback instance rebuilds the handler; the state is not a
                        // key because the handler does not capture it.
                        if (zChanged || rememberedValue == Composer.Companion.getEmpty()) {
                            // The selectors 0, 1 and 2 tell the three rows' handlers apart over
                            // the same callback.
                            rememberedValue = new BackupClickHandler(backupCallback2, 0);
                            composer2.updateRememberedValue(rememberedValue);
                        }
                        composer2.endReplaceableGroup();
                        // The shared fillMaxWidth modifier makes each row span the column.
                        CheckboxRows.CheckboxItem(string2, z, fillMaxWidth, z2, (kotlin.jvm.functions.Function1) rememberedValue, composer2, 384, 0);
                        String string3 = StringResources_androidKt.stringResource(R.string.backup_settings, composer2, 0);
                        boolean z3 = ((RestoreState) stateHolder2.getValue()).getRestorePrefs();
                        boolean z4 = ((RestoreState) stateHolder2.getValue()).getPrefsFile() != null;
                        composer2.startReplaceableGroup(1330087880);
                        boolean zChanged2 = composer2.changedInstance(backupCallback2);
                        Object rememberedValue2 = composer2.rememberedValue();
                        if (zChanged2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                            rememberedValue2 = new BackupClickHandler(backupCallback2, 1);
                            composer2.updateRememberedValue(rememberedValue2);
                        }
                        composer2.endReplaceableGroup();
                        CheckboxRows.CheckboxItem(string3, z3, fillMaxWidth, z4, (kotlin.jvm.functions.Function1) rememberedValue2, composer2, 384, 0);
                        // The third row uses the desktop section label with the icons flag, and
                        // the icon files decide its fourth argument.
                        String string4 = StringResources_androidKt.stringResource(R.string.section_desktop, composer2, 0);
                        boolean z5 = ((RestoreState) stateHolder2.getValue()).getIconsEnabled();
                        boolean z6 = ((RestoreState) stateHolder2.getValue()).getIconFiles() != null;
                        composer2.startReplaceableGroup(1330099626);
                        boolean zChanged3 = composer2.changedInstance(backupCallback2);
                        Object rememberedValue3 = composer2.rememberedValue();
                        if (zChanged3 || rememberedValue3 == Composer.Companion.getEmpty()) {
                            rememberedValue3 = new BackupClickHandler(backupCallback2, 2);
                            composer2.updateRememberedValue(rememberedValue3);
                        }
                        composer2.endReplaceableGroup();
                        CheckboxRows.CheckboxItem(string4, z5, fillMaxWidth, z6, (kotlin.jvm.functions.Function1) rememberedValue3, composer2, 384, 0);
                        // Ends the column node, pairing with the column's startReusableNode; the
                        // replaceable group then closes.
                        composer2.endNode();
                        composer2.endReplaceableGroup();
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}

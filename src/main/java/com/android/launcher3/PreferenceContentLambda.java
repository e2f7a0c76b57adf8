package com.android.launcher3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;

/**
 * One composable body shared by three layouts, picked by variant: 0 is a column whose content gets
 * a scope, 1 a size-bounded centered box, any other value an aligned centered box.
 */
public final class PreferenceContentLambda extends Lambda implements Function2 {
    public final int variant;
    public final ComposableLambda content;

    public PreferenceContentLambda(ComposableLambda content, int variant) {
        super(2);
        this.variant = variant;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposableLambda c = this.content;
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                // The low two bits of the changed flags equal 2 only when no input changed;
                // skipping is allowed only if the composer also agrees, otherwise the body must
                // run.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    // Steps from here to setSkipping must stay in this order: policy, locals and
                    // modifier are read before the node group starts, then written into the node
                    // in a fixed sequence.
                    LayoutDirection baseModifier = LayoutDirection.type;
                    ColumnMeasurePolicy columnPolicy = ColumnLayout.rememberColumn(Arrangements.TOP, LauncherHelper.START, composer, 0);
                    // The key hash is captured before the group starts, so it is the parent's hash
                    // that gets compared with the remembered value.
                    int columnKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                    Modifier columnModifier = BitUtils.obtainChain(composer, baseModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 columnFactory = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    // A new node is created only while inserting; on recomposition the existing
                    // node group is reused.
                    if (composer.getInserting()) {
                        composer.createNode(columnFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeCalls.call(androidx.compose.runtime.Updater.class, "set-impl", composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeCalls.call(androidx.compose.runtime.Updater.class, "set-impl", composer, columnLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    CompositeKeyUpdater columnKeyUpdater = ModelDefaults.MODE_COMPOSE;
                    // The key is rewritten when inserting or when it differs from the remembered
                    // value, so an unchanged hash costs no write.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                        ResultFormatter.configureBuilder(columnKeyHash, composer, columnKeyHash, columnKeyUpdater);
                    }
                    ComposeCalls.call(androidx.compose.runtime.Updater.class, "set-impl", composer, columnModifier, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    ContentScope scope = ContentScope.INSTANCE;
                    // The content receives the column scope; 6 is passed as its changed flags.
                    c.combineWithScope(scope, composer, 6);
                    // Re-enables skipping after the content runs, closing the node group.
                    composer.endNode();
                    // Variant 0 returns here directly; the result equals the shared return at the
                    // end.
                    return Unit.INSTANCE;
                }
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    break;
                } else {
                    // Constrains size between the base and medium sizes before centering the
                    // content.
                    Modifier sizedModifier = androidx.compose.foundation.layout.SizeModifiers.sizeIn(LayoutDirection.type, SizeDefaults.baseSize, SizeDefaults.mediumSize);
                    MeasurePolicy measurePolicy = BoxLayout.rememberBox(LauncherHelper.CENTER, false);
                    int currentCompositeKeyHash = composer2.getCompoundKeyHash();
                    CompositionLocalMap localCompositeHash = composer2.getCurrentCompositionLocalMap();
                    Modifier materialized = BitUtils.obtainChain(composer2, sizedModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 compositionLocalDefaults = ComposeUiNode.Companion.getConstructor();
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(compositionLocalDefaults);
                    } else {
                        composer2.useNode();
                    }
                    ComposeCalls.call(androidx.compose.runtime.Updater.class, "set-impl", composer2, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeCalls.call(androidx.compose.runtime.Updater.class, "set-impl", composer2, localCompositeHash, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    CompositeKeyUpdater compositionLocalDefaults2 = ModelDefaults.MODE_COMPOSE;
                    if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                        ResultFormatter.configureBuilder(currentCompositeKeyHash, composer2, currentCompositeKeyHash, compositionLocalDefaults2);
                    }
                    ComposeCalls.call(androidx.compose.runtime.Updater.class, "set-impl", composer2, materialized, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    // The box content takes no scope and gets changed flags of 0, so it never
                    // skips on its own flags.
                    c.combine(composer2, 0);
                    composer2.endNode();
                    break;
                }
            default:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                    break;
                } else {
                    // Unlike variant 1, this only aligns the content and does not bound its size.
                    Modifier alignedModifier = androidx.compose.foundation.layout.SizeModifiers.alignIn(LayoutDirection.type, Alignment.start, Alignment.end);
                    MeasurePolicy boxPolicy = BoxLayout.rememberBox(LauncherHelper.CENTER, false);
                    int currentCompositeKeyHash2 = composer3.getCompoundKeyHash();
                    CompositionLocalMap localCompositeHash2 = composer3.getCurrentCompositionLocalMap();
                    Modifier materialized2 = BitUtils.obtainChain(composer3, alignedModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 compositionLocalDefaults3 = ComposeUiNode.Companion.getConstructor();
                    composer3.startReusableNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(compositionLocalDefaults3);
                    } else {
                        composer3.useNode();
                    }
                    ComposeCalls.call(androidx.compose.runtime.Updater.class, "set-impl", composer3, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeCalls.call(androidx.compose.runtime.Updater.class, "set-impl", composer3, localCompositeHash2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    CompositeKeyUpdater compositionLocalDefaults4 = ModelDefaults.MODE_COMPOSE;
                    if (composer3.getInserting() || !Intrinsics.areEqual(composer3.rememberedValue(), Integer.valueOf(currentCompositeKeyHash2))) {
                        ResultFormatter.configureBuilder(currentCompositeKeyHash2, composer3, currentCompositeKeyHash2, compositionLocalDefaults4);
                    }
                    ComposeCalls.call(androidx.compose.runtime.Updater.class, "set-impl", composer3, materialized2, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    c.combine(composer3, 0);
                    composer3.endNode();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}

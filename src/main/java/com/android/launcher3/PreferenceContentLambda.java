package com.android.launcher3;

/**
 * One composable body shared by three layouts, picked by variant: 0 is a column whose content gets
 * a scope, 1 a size-bounded centered box, any other value an aligned centered box.
 */
public final class PreferenceContentLambda extends LambdaBase implements Function2 {
    public final int variant;
    public final ComposableLambdaWrapper content;

    public PreferenceContentLambda(ComposableLambdaWrapper content, int variant) {
        super(2);
        this.variant = variant;
        this.content = content;
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        ComposableLambdaWrapper c = this.content;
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
                    int columnKeyHash = composer.compoundKeyHash;
                    CompositeHash columnLocals = composer.getCompositionLocals();
                    Modifier columnModifier = BitUtils.obtainChain(composer, baseModifier);
                    ComposeRuntime.CURRENT.getClass();
                    CompositionLocalDefaults columnFactory = ModelDefaults.MODE_FIRST;
                    composer.startDefaults();
                    // A new node is created only while inserting; on recomposition the existing
                    // node group is reused.
                    if (composer.inserting) {
                        composer.startReplaceGroup(columnFactory);
                    } else {
                        composer.skipCurrentGroup();
                    }
                    Updater.set(composer, ModelDefaults.MODE_THIRD, columnPolicy);
                    Updater.set(composer, ModelDefaults.MODE_SECOND, columnLocals);
                    CompositeKeyUpdater columnKeyUpdater = ModelDefaults.MODE_COMPOSE;
                    // The key is rewritten when inserting or when it differs from the remembered
                    // value, so an unchanged hash costs no write.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                        ResultFormatter.configureBuilder(columnKeyHash, composer, columnKeyHash, columnKeyUpdater);
                    }
                    Updater.set(composer, ModelDefaults.MODE_FOURTH, columnModifier);
                    ContentScope scope = ContentScope.INSTANCE;
                    // The content receives the column scope; 6 is passed as its changed flags.
                    c.combineWithScope(scope, composer, 6);
                    // Re-enables skipping after the content runs, closing the node group.
                    composer.setSkipping(true);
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
                    int currentCompositeKeyHash = composer2.compoundKeyHash;
                    CompositeHash localCompositeHash = composer2.getCompositionLocals();
                    Modifier materialized = BitUtils.obtainChain(composer2, sizedModifier);
                    ComposeRuntime.CURRENT.getClass();
                    CompositionLocalDefaults compositionLocalDefaults = ModelDefaults.MODE_FIRST;
                    composer2.startDefaults();
                    if (composer2.inserting) {
                        composer2.startReplaceGroup(compositionLocalDefaults);
                    } else {
                        composer2.skipCurrentGroup();
                    }
                    Updater.set(composer2, ModelDefaults.MODE_THIRD, measurePolicy);
                    Updater.set(composer2, ModelDefaults.MODE_SECOND, localCompositeHash);
                    CompositeKeyUpdater compositionLocalDefaults2 = ModelDefaults.MODE_COMPOSE;
                    if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                        ResultFormatter.configureBuilder(currentCompositeKeyHash, composer2, currentCompositeKeyHash, compositionLocalDefaults2);
                    }
                    Updater.set(composer2, ModelDefaults.MODE_FOURTH, materialized);
                    // The box content takes no scope and gets changed flags of 0, so it never
                    // skips on its own flags.
                    c.combine(composer2, 0);
                    composer2.setSkipping(true);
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
                    int currentCompositeKeyHash2 = composer3.compoundKeyHash;
                    CompositeHash localCompositeHash2 = composer3.getCompositionLocals();
                    Modifier materialized2 = BitUtils.obtainChain(composer3, alignedModifier);
                    ComposeRuntime.CURRENT.getClass();
                    CompositionLocalDefaults compositionLocalDefaults3 = ModelDefaults.MODE_FIRST;
                    composer3.startDefaults();
                    if (composer3.inserting) {
                        composer3.startReplaceGroup(compositionLocalDefaults3);
                    } else {
                        composer3.skipCurrentGroup();
                    }
                    Updater.set(composer3, ModelDefaults.MODE_THIRD, boxPolicy);
                    Updater.set(composer3, ModelDefaults.MODE_SECOND, localCompositeHash2);
                    CompositeKeyUpdater compositionLocalDefaults4 = ModelDefaults.MODE_COMPOSE;
                    if (composer3.inserting || !Intrinsics.areEqual(composer3.rememberedValue(), Integer.valueOf(currentCompositeKeyHash2))) {
                        ResultFormatter.configureBuilder(currentCompositeKeyHash2, composer3, currentCompositeKeyHash2, compositionLocalDefaults4);
                    }
                    Updater.set(composer3, ModelDefaults.MODE_FOURTH, materialized2);
                    c.combine(composer3, 0);
                    composer3.setSkipping(true);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}

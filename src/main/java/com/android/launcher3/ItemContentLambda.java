package com.android.launcher3;

public final class ItemContentLambda implements TriFunction {

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Object objInvoke;
        objInvoke = invoke((ContentPaddingScope) obj, (UiComposer) obj2, ((Number) obj3).intValue());
        return objInvoke;
    }

    private Object invoke(ContentPaddingScope contentPadding, UiComposer composer, int i) {
        Event activeSet = this.items;
        int i2 = i;
        if ((i & 6) == 0) {
            i2 |= composer.changed(contentPadding) ? 4 : 2;
        }
        if ((i2 & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else if (activeSet.isEmpty()) {
            // Nothing to list: show the text inside a box that fills the padded area.
            composer.startReplaceGroup(759800993);
            UiModifier elementFillMaxSize = androidx.compose.foundation.layout.UPvKxtElJsYWfWLV6enzF.lLIlyyVPVm2(androidx.compose.foundation.layout.FsyenhgwXho7i6u2a.T66C45hdH0ndToTEmRBfXYIY, contentPadding);
            LayoutPolicy measurePolicy = BoxLayout.boxMeasurePolicy(LauncherHelper.BOX_ALIGNMENT, false);
            int compoundKeyHash = composer.compoundKeyHash;
            LocalValueMap localValueMap = composer.getCurrentLocalMap();
            UiModifier materializedModifier = BitUtils.materialize(composer, elementFillMaxSize);
            NodeFactory nodeFactory = ModelDefaults.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, ModelDefaults.SET_MEASURE_POLICY, measurePolicy);
            NodeUpdater.set(composer, ModelDefaults.SET_LOCAL_MAP, localValueMap);
            NodeSetter setKeyHash = ModelDefaults.SET_COMPOSITE_KEY_HASH;
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), Integer.valueOf(compoundKeyHash))) {
                ResultFormatter.configureBuilder(compoundKeyHash, composer, compoundKeyHash, setKeyHash);
            }
            NodeUpdater.set(composer, ModelDefaults.SET_MODIFIER, materializedModifier);
            long textColor = ((ThemeColors) composer.consume(ColorKeys.COLORS)).contentColor;
            Descriptor descriptor = ((Icon2) composer.consume(CompositionKeys.TEXT_STYLES)).bodyStyle;
            ComposeViews.text(key, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, descriptor, composer, 0, 0, 65530);
            composer.end(true);
            composer.end(false);
        } else {
            composer.startReplaceGroup(760269558);

            boolean keepAliveFlag = keepAlive;
            IconResource iconRes = options;
            Callback firstFn = first;
            Callback secondFn = second;
            Callback thirdFn = third;
            LazyItemColumn.show(activeSet, null, null, null, contentPadding, null, ArgumentChecks.composableLambda(-401266837, new FolderItemMenuContent(firstFn, secondFn, thirdFn, keepAliveFlag, iconRes), composer), null, collection, composer, ((i2 << 12) & 57344) | 1572864, 174);
            composer.end(false);
        }
        return EmptyResult.INSTANCE;
    }

    public ItemContentLambda(Event list, Callback folderOpenOrClose, String key, Callback overflowColorSpec, Callback categoryColorSpec, Callback contentColorSpec, boolean keepAlive, IconResource generatorOptions) {
        this.items = list;
        this.collection = folderOpenOrClose;
        this.key = key;
        this.first = overflowColorSpec;
        this.second = categoryColorSpec;
        this.third = contentColorSpec;
        this.keepAlive = keepAlive;
        this.options = generatorOptions;
    }


    public final Event items;
    public final Callback collection;
    public final String key;
    public final Callback first;
    public final Callback second;
    public final Callback third;
    public final boolean keepAlive;
    public final IconResource options;
}

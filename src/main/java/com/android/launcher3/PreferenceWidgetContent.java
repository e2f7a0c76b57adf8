package com.android.launcher3;

public final class PreferenceWidgetContent implements Function4 {
    public final boolean enabled;
    public final SpacingSpec spacing;
    public final Function1 stateHolder;
    public final StateHolder startState;
    public final StateHolder endState;

    public PreferenceWidgetContent(boolean enabled, SpacingSpec spacingSpec, Function1 function1, StateHolder stateHolder, StateHolder stateHolder2) {
        this.enabled = enabled;
        this.spacing = spacingSpec;
        this.stateHolder = function1;
        this.startState = stateHolder;
        this.endState = stateHolder2;
    }

    @Override
    public final Object invoke(Object scopeArg, Object alphaArg, Object composerArg, Object changedArg) {
        PreferenceScope preferenceScope = (PreferenceScope) scopeArg;
        float alpha = ((Number) alphaArg).floatValue();
        Composer composer = (Composer) composerArg;
        int i = ((Number) changedArg).intValue();
        int i2;
        Intrinsics.checkNotNullParameter(preferenceScope, "$this$BasePreferenceWidget");
        // Record whether the alpha argument changed unless the caller already did
        if ((i & 48) == 0) {
            i2 = i | (composer.changed(alpha) ? 32 : 16);
        } else {
            i2 = i;
        }
        // Bits 16 and 32 record whether alpha changed, and bit 128 is taken from the caller's
        // flags. When the tested bits equal 144, alpha is unchanged and the caller allows
        // skipping, so the whole row can be skipped while the composer is skipping.
        if ((i2 & 145) == 144 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            final boolean booleanValue = (Boolean) composer.consume(CompositionLocals.primaryBrush);
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            Modifier rowModifier = androidx.compose.foundation.layout.UPvKxtElJsYWfWLV6enzF.pLjd6MkMHNPcFZr6OEL1(emptyModifier,
                    0.0F, 4, 0.0F, 0.0F, 13)
                    .then(androidx.compose.foundation.layout.FsyenhgwXho7i6u2a.z9DnW73YSIkQ);
            VerticalAlignment verticalAlignment = Alignments.CENTER_VERTICALLY;
            MeasurePolicy measurePolicy = RowMeasurePolicies.rowMeasurePolicy(Arrangement.Start, verticalAlignment, composer, 48);
            int compoundKeyHash = composer.compoundKeyHash;
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifiers.materializeModifier(composer, rowModifier);
            UiNode.Companion.getClass();
            NodeFactory nodeFactory = NodeSetters.Constructor;
            // Emit the row layout node, creating it on first composition
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, NodeSetters.SetMeasurePolicy, measurePolicy);
            NodeUpdater.set(composer, NodeSetters.SetResolvedCompositionLocals, localMap);
            NodeSetter setCompositeKeyHash = NodeSetters.SetCompositeKeyHash;
            // The key hash is written when the node is first created, or when it differs from the
            // remembered value, so an unchanged node is not rewritten on recomposition.
            if (composer.inserting
                    || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash)) {
                KeyHashUpdater.apply(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash);
            }
            NodeUpdater.set(composer, NodeSetters.SetModifier, materializedModifier);
            final StateHolder stateHolder = this.startState;
            // The slider reads the start state as an int and passes it on as a float, so any
            // fractional part of the stored value is dropped before it is shown.
            float sliderValue = ((Number) stateHolder.getValue()).intValue();
            // The group key must stay stable between compositions, or the remembered callback
            // would be looked up in the wrong slot.
            composer.startReplaceableGroup(-1743236783);
            final boolean z = this.enabled;
            boolean changed = composer.changed(z);
            Object rememberedValue = composer.rememberedValue();
            SentinelValue emptyValue = SmallCapacityHolder.SMALL_CAPACITY;
            // The change callback is rebuilt only when the enabled flag changes or nothing is
            // remembered yet. Otherwise the same instance is reused, so the slider is not
            // recomposed for a new lambda.
            if (changed || rememberedValue == emptyValue) {
                rememberedValue = new ShortcutLabelUpdater(1, endState, stateHolder, z);
                composer.updateRememberedValue(rememberedValue);
            }
            Function1 onValueChange = (Function1) rememberedValue;
            composer.endGroup(false);
            Modifier sliderModifier = androidx.compose.foundation.UPvKxtElJsYWfWLV6enzF.OfTDUne13dGUxAfT(SizeModifiers.fillMaxWidth(emptyModifier,
                    1.0F));
            final SpacingSpec spacingSpec = this.spacing;
            Size range = spacingSpec.range;
            float min = range.min;
            float max = range.max;
            // The slider's range comes straight from the spec's min and max. The start state's
            // value is expected to fall inside this range.
            FloatRange floatRange = new FloatRange(min, max);
            composer.startReplaceableGroup(-1743219128);
            Function1 function1 = this.stateHolder;
            boolean changed2 = composer.changed(function1);
            Object rememberedValue2 = composer.rememberedValue();
            // The finish action captures the function and the start state, and it is only rebuilt
            // when that function changes.
            if (changed2 || rememberedValue2 == emptyValue) {
                rememberedValue2 = new StateAction(function1, stateHolder, 2);
                composer.updateRememberedValue(rememberedValue2);
            }
            Action finishedAction = (Action) rememberedValue2;
            composer.endGroup(false);
            ComposeViews.Slider(sliderValue, onValueChange, sliderModifier, booleanValue, floatRange, 0, finishedAction, null, null, composer, 0);
            SliderKt.Spacer(composer,
                    androidx.compose.foundation.layout.FsyenhgwXho7i6u2a.ouDGrEkxzvcgTnvnvBjeWGVixVNia(emptyModifier,
                    ContentSpacings.ITEM_SPACING));
            // The start state is read again here, so the label shows the current value formatted
            // with the spec's argument, next to the slider.
            Integer currentValue = ((Number) stateHolder.getValue()).intValue();
            TextViews.Text((String) spacingSpec.labelFormatter.invoke(currentValue,
                    spacingSpec.labelArgument),
                    ColorSchemeFactory.withAlpha(androidx.compose.foundation.layout.FsyenhgwXho7i6u2a.ouDGrEkxzvcgTnvnvBjeWGVixVNia(emptyModifier,
                    56), alpha), 0L, 0L, null, null, null, 0L, null, new TextAlignment(3), 0L, 0, false,
                    1, 0, null,
                    ((Typography) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).bodyStyle,
                    composer, 0, 3072, 56828);
            // This closes the reusable node opened for the row, so it must stay paired with the
            // startReusableNode call above.
            composer.endGroup(true);
        }
        return Unit.INSTANCE;
    }
}

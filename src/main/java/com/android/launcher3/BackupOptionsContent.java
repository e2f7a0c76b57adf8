package com.android.launcher3;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;

import projekt.launcher.R;

/**
 * One lambda type serves two Compose content slots, picked by kind: 0 draws the
 * animated-visibility action, any other value draws the scaffold body that takes content insets.
 */
public final class BackupOptionsContent implements CacheReader {
    public final int kind;
    public final Context context;
    public final BackupCallback callback;
    public final StateHolder state;

    /**
     * The int argument becomes kind and so fixes which branch invoke runs for the life of the
     * instance.
     */
    public BackupOptionsContent(StateHolder state, BackupCallback backupCallback, Context context, int i) {
        this.kind = i;
        this.state = state;
        this.callback = backupCallback;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0: {
                VisibilityScope animatedVisibility = (VisibilityScope) obj;
                Composer composer = (Composer) obj2;
                ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(animatedVisibility, "$this$AnimatedVisibility");
                Modifier modifier = ModifierSource.create();
                composer.startReplaceableGroup(1330007328);
                StateHolder stateHolder = this.state;
                boolean zChanged = composer.changed(stateHolder);
                BackupCallback backupCallback = this.callback;
                // Changes are OR-ed so that a change in any of state, callback or context rebuilds
                // the cached action.
                boolean zChanged2 = zChanged | composer.changedInstance(backupCallback);
                Context context = this.context;
                boolean zChanged3 = zChanged2 | composer.changedInstance(context);
                Object rememberedValue = composer.rememberedValue();
                // The action is rebuilt only on a changed input or on the first composition, when
                // the slot still holds the EMPTY marker; otherwise the stored instance is reused
                // so the rendered action keeps the same identity.
                if (zChanged3 || rememberedValue == ComposerDefaults.EMPTY) {
                    rememberedValue = new PreferenceActions(backupCallback, context, stateHolder, 9);
                    composer.updateRememberedValue(rememberedValue);
                }
                Action action = (Action) rememberedValue;
                // This must close the replaceable group opened above before render, or the group
                // nesting the composer tracks would be unbalanced.
                composer.end(false);
                ActionRenderer.render(action, modifier, null, 0L, 0L, null, null, ComposableLambdas.composableLambda(-1632856050, new ContentLambda(stateHolder, 3), composer), composer, 12582912, 124);
                return Unit.INSTANCE;
            }
            default: {
                ContentInsets contentPadding = (ContentInsets) obj;
                Composer composer2 = (Composer) obj2;
                int iIntValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(contentPadding, "contentPadding");
                // Bit flags 6 mean the change state of contentPadding is still unknown, so it is
                // worked out here: 4 for changed, 2 for same.
                if ((iIntValue & 6) == 0) {
                    iIntValue |= composer2.changed(contentPadding) ? 4 : 2;
                }
                // With bits 19 masked, 18 means the padding is unchanged and the other masked bits
                // are clear; only then, and only if the composer allows skipping, is the whole
                // body skipped.
                if ((iIntValue & 19) == 18 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    StateHolder2 stateHolder2 = this.state;
                    boolean loading = ((BackupUiState) stateHolder2.getValue()).loading;
                    Alignment center = Alignments.CENTER;
                    EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
                    // While loading, only a centered progress spinner filling the box is shown;
                    // the options column is not composed at all.
                    if (loading) {
                        composer2.startReplaceableGroup(1193206698);
                        FillElement fillMaxSize = androidx.compose.foundation.layout.FsyenhgwXho7i6u2a.T66C45hdH0ndToTEmRBfXYIY;
                        MeasurePolicy measurePolicy = BoxLayout.measure(center, false);
                        int currentCompositeKeyHash = composer2.currentKey;
                        CompositionLocalMap currentCompositionLocalMap = composer2.getLocalMap();
                        Modifier modifier = ComposedModifiers.materialize(composer2, fillMaxSize);
                        UiNode.COMPANION.getClass();
                        NodeFactory constructor = UiNodeSetters.CONSTRUCTOR;
                        composer2.startReusableNode();
                        // A new layout node is created on first insertion; on recomposition the
                        // existing node is reused and only its setters below are applied.
                        if (composer2.inserting) {
                            composer2.createNode(constructor);
                        } else {
                            composer2.useNode();
                        }
                        Updater.set(composer2, UiNodeSetters.SET_MEASURE_POLICY, measurePolicy);
                        Updater.set(composer2, UiNodeSetters.SET_LOCAL_MAP, currentCompositionLocalMap);
                        NodeSetter setCompositeKeyHash = UiNodeSetters.SET_KEY_HASH;
                        // The key hash is written only when inserting or when the stored value
                        // differs, so an unchanged node is not touched again.
                        if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), currentCompositeKeyHash)) {
                            CompositeKeyHashes.update(currentCompositeKeyHash, composer2, currentCompositeKeyHash, setCompositeKeyHash);
                        }
                        Updater.set(composer2, UiNodeSetters.SET_MODIFIER, modifier);
                        ProgressIndicators.circular(null, 0L, 0.0f, 0L, 0, composer2, 0, 31);
                        // Closing order matters: the node group ends with true and then the
                        // replaceable group with false, mirroring how they were opened.
                        composer2.end(true);
                        composer2.end(false);
                    } else {
                        composer2.startReplaceableGroup(1193490100);
                        // Scroll comes before padding in the chain, so the insets are applied
                        // inside the scrolling area.
                        Modifier scrollModifier = androidx.compose.foundation.layout.UPvKxtElJsYWfWLV6enzF.lLIlyyVPVm2(Scrolling.verticalScroll(emptyModifier,
                                Scrolling.rememberScrollState(composer2)), contentPadding);
                        ColumnMeasurePolicy measurePolicy2 = ColumnLayout.measure(Arrangement.Top,
                                Alignments.START, composer2, 0);
                        int currentCompositeKeyHash2 = composer2.currentKey;
                        CompositionLocalMap currentCompositionLocalMap2 = composer2.getLocalMap();
                        Modifier modifier2 = ComposedModifiers.materialize(composer2, scrollModifier);
                        UiNode.COMPANION.getClass();
                        // The same node factory serves both the column and the nested preview box
                        // below.
                        NodeFactory constructor = UiNodeSetters.CONSTRUCTOR;
                        composer2.startReusableNode();
                        if (composer2.inserting) {
                            composer2.createNode(constructor);
                        } else {
                            composer2.useNode();
                        }
                        NodeSetter setMeasurePolicy = UiNodeSetters.SET_MEASURE_POLICY;
                        Updater.set(composer2, setMeasurePolicy, measurePolicy2);
                        NodeSetter setLocalMap = UiNodeSetters.SET_LOCAL_MAP;
                        Updater.set(composer2, setLocalMap, currentCompositionLocalMap2);
                        NodeSetter setCompositeKeyHash = UiNodeSetters.SET_KEY_HASH;
                        if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), currentCompositeKeyHash2)) {
                            CompositeKeyHashes.update(currentCompositeKeyHash2, composer2, currentCompositeKeyHash2, setCompositeKeyHash);
                        }
                        NodeSetter setModifier = UiNodeSetters.SET_MODIFIER;
                        Updater.set(composer2, setModifier, modifier2);
                        FillElement fillMaxWidth = androidx.compose.foundation.layout.FsyenhgwXho7i6u2a.z9DnW73YSIkQ;
                        Modifier previewModifier = androidx.compose.foundation.layout.UPvKxtElJsYWfWLV6enzF.tGI8QZfjRuWHnznOZMOKnJ(fillMaxWidth);
                        // f2 is 8 and f below is 16; both are reused for the preview padding, the
                        // spacer and the label padding.
                        float f2 = 8;
                        Modifier paddedPreviewModifier = androidx.compose.foundation.layout.UPvKxtElJsYWfWLV6enzF.OfTDUne13dGUxAfT(previewModifier,
                                f2);
                        MeasurePolicy measurePolicy3 = BoxLayout.measure(center, false);
                        int currentCompositeKeyHash3 = composer2.currentKey;
                        CompositionLocalMap currentCompositionLocalMap3 = composer2.getLocalMap();
                        Modifier modifier3 = ComposedModifiers.materialize(composer2, paddedPreviewModifier);
                        composer2.startReusableNode();
                        if (composer2.inserting) {
                            composer2.createNode(constructor);
                        } else {
                            composer2.useNode();
                        }
                        Updater.set(composer2, setMeasurePolicy, measurePolicy3);
                        Updater.set(composer2, setLocalMap, currentCompositionLocalMap3);
                        if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), currentCompositeKeyHash3)) {
                            CompositeKeyHashes.update(currentCompositeKeyHash3, composer2, currentCompositeKeyHash3, setCompositeKeyHash);
                        }
                        Updater.set(composer2, setModifier, modifier3);
                        BackupPreferenceBuilder builder = new BackupPreferenceBuilder(this.context);
                        // The preview image comes from the current state value read at composition
                        // time, so a new preview appears only after recomposition.
                        builder.data = ((BackupUiState) stateHolder2.getValue()).preview;
                        builder.transition = new Positions(100);
                        PreviewImage.render(builder.build(), null,
                                androidx.compose.foundation.UPvKxtElJsYWfWLV6enzF.T66C45hdH0ndToTEmRBfXYIY(Shadows.shadow(emptyModifier,
                                12,
                                ((ShapeSet) composer2.consume(ShapeLocals.LOCAL_SHAPES)).medium,
                                true, 24), PaletteToneConstants.BASE_TONE,
                                ShapeConstants.DEFAULT_SHAPE), composer2, 48);
                        // This ends only the preview box node; the column stays open for the label
                        // and checkboxes.
                        composer2.end(true);
                        float f = 16;
                        Spacers.spacer(composer2,
                                androidx.compose.foundation.layout.FsyenhgwXho7i6u2a.tGI8QZfjRuWHnznOZMOKnJ(emptyModifier,
                                f));
                        String string = StringResources.getString(R.string.backup_content, composer2);
                        long primaryColor = ((ColorScheme) composer2.consume(ColorSchemeLocals.colorScheme)).primary;
                        TextStyle textStyle = ((Typography) composer2.consume(TypographyLocals.TYPOGRAPHY)).labelLarge;
                        TextRenderer.text(string,
                                androidx.compose.foundation.layout.UPvKxtElJsYWfWLV6enzF.lUPfaMygO844a55Yzx3zr14RZCO(emptyModifier,
                                f, f2), primaryColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, textStyle, composer2, 48, 0, 65528);
                        String string2 = StringResources.getString(R.string.backup_wallpaper, composer2);
                        boolean z = ((BackupUiState) stateHolder2.getValue()).wallpaperEnabled;
                        // Each row is enabled only when its backing data is non-null; the checked
                        // flag comes separately from the matching enabled field.
                        boolean z2 = ((BackupUiState) stateHolder2.getValue()).wallpaperUri != null;
                        composer2.startReplaceableGroup(1330076265);
                        BackupCallback backupCallback2 = this.callback;
                        // Each handler has its own group and remembered slot; the int given to
                        // BackupClickHandler, 0, 1 or 2, tells the rows apart and must stay in
                        // step with the row order.
                        boolean zChanged = composer2.changedInstance(backupCallback2);
                        Object rememberedValue = composer2.rememberedValue();
                        if (zChanged || rememberedValue == ComposerDefaults.EMPTY) {
                            rememberedValue = new BackupClickHandler(backupCallback2, 0);
                            composer2.updateRememberedValue(rememberedValue);
                        }
                        composer2.end(false);
                        CheckboxRows.CheckboxItem(string2, z, fillMaxWidth, z2, (CheckedChangeHandler) rememberedValue, composer2, 384, 0);
                        String string3 = StringResources.getString(R.string.backup_settings, composer2);
                        boolean z3 = ((BackupUiState) stateHolder2.getValue()).settingsEnabled;
                        boolean z4 = ((BackupUiState) stateHolder2.getValue()).settings != null;
                        composer2.startReplaceableGroup(1330087880);
                        boolean zChanged2 = composer2.changedInstance(backupCallback2);
                        Object rememberedValue2 = composer2.rememberedValue();
                        if (zChanged2 || rememberedValue2 == ComposerDefaults.EMPTY) {
                            rememberedValue2 = new BackupClickHandler(backupCallback2, 1);
                            composer2.updateRememberedValue(rememberedValue2);
                        }
                        composer2.end(false);
                        CheckboxRows.CheckboxItem(string3, z3, fillMaxWidth, z4, (CheckedChangeHandler) rememberedValue2, composer2, 384, 0);
                        String string4 = StringResources.getString(R.string.section_desktop, composer2);
                        boolean z5 = ((BackupUiState) stateHolder2.getValue()).desktopEnabled;
                        boolean z6 = ((BackupUiState) stateHolder2.getValue()).desktop != null;
                        composer2.startReplaceableGroup(1330099626);
                        boolean zChanged3 = composer2.changedInstance(backupCallback2);
                        Object rememberedValue3 = composer2.rememberedValue();
                        if (zChanged3 || rememberedValue3 == ComposerDefaults.EMPTY) {
                            rememberedValue3 = new BackupClickHandler(backupCallback2, 2);
                            composer2.updateRememberedValue(rememberedValue3);
                        }
                        composer2.end(false);
                        CheckboxRows.CheckboxItem(string4, z5, fillMaxWidth, z6, (CheckedChangeHandler) rememberedValue3, composer2, 384, 0);
                        // These two calls close the column node and then the replaceable group
                        // opened for the non-loading branch.
                        composer2.end(true);
                        composer2.end(false);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}

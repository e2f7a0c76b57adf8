package com.android.launcher3;

import projekt.launcher.R;

/**
 * One lambda class serving two composables, picked by kind: 0 builds the font demo card, anything
 * else builds a text button label.
 */
public final class FontsDemoContent implements TriFunction {
    public final int kind;
    public final StateHolder primaryText;
    public final StateHolder secondaryText;
    public final StateHolder smartspaceText;

    public FontsDemoContent(StateHolder primaryText,
            StateHolder secondaryText,
            StateHolder smartspaceText, int kind
    ) {
        this.kind = kind;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.smartspaceText = smartspaceText;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                PreferenceScope cardScope = (PreferenceScope) scope;
                UiComposer composer = (UiComposer) composerArg;
                int changed = ((Number) changedArg).intValue();
                NullChecks.checkParameter(cardScope, "$this$Card");
                // Bits masked by 17 equal 16 only when the inputs are unchanged; the body is
                // skipped only then and only if the composer also allows skipping.
                if (((changed & 17) != 16) || !composer.isSkipping()) {
                    EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
                    UiModifier paddedModifier = androidx.compose.foundation.layout.UPvKxtElJsYWfWLV6enzF.lUPfaMygO844a55Yzx3zr14RZCO(androidx.compose.foundation.layout.FsyenhgwXho7i6u2a.z9DnW73YSIkQ,
                            8, 16);
                    AlignmentSpec alignment = LauncherHelper.CENTER_VERTICAL;
                    MeasureRule measurePolicy = ColumnLayout.columnMeasurePolicy(ArrangementSpecs.Top, alignment, composer, 48);
                    int keyHash = composer.compositeKeyHash;
                    ExtendedMap localMap = composer.compositionLocalMap();
                    UiModifier modifier = BitUtils.applyModifier(composer, paddedModifier);
                    NodeFactory factory = ModelDefaults.DEFAULT_MODE;
                    composer.startGroup();
                    // A new node is created only while inserting; otherwise the existing node is
                    // reused and the setters below update it.
                    if (composer.inserting) {
                        composer.apply(factory);
                    } else {
                        composer.skipToGroupEnd();
                    }

                    ComposerUtils.set(composer, ModelDefaults.MODE_THIRD, measurePolicy);
                    ComposerUtils.set(composer, ModelDefaults.MODE_SECOND, localMap);
                    ComposeKey keyHashSetter = ModelDefaults.MODE_FOURTH;
                    // The key hash is written only on insert or when the stored slot differs,
                    // which avoids rewriting an unchanged value.
                    if (composer.inserting || !NullChecks.areEqual(composer.nextSlot(), keyHash)) {
                        ResultFormatter.configureBuilder(keyHash, composer, keyHash, keyHashSetter);
                    }

                    ComposerUtils.set(composer, ModelDefaults.MODE_FIRST, modifier);
                    String primary = ShortcutsHelper.getString(R.string.fonts_demo_string_primary, composer);
                    long textSize = ComposeTopBarUtils.DEFAULT_DURATION;
                    // The three text calls differ only in string resource and font; the same text
                    // size and spacing keep the lines uniform.
                    ComposeViews.composeText(primary, null, 0L, textSize, null, null,
                            (FontFamilyKey) this.primaryText.getValue(), 0L, null, null, 0L, 0, false,
                            0, 0, null, null, composer, 3072, 0, 130998);
                    float spacing = ComposeTopBarUtils.DEFAULT_SCALE;
                    ComposeUtils.addPadding(composer,
                            androidx.compose.foundation.layout.FsyenhgwXho7i6u2a.tGI8QZfjRuWHnznOZMOKnJ(emptyModifier, spacing));
                    ComposeViews.composeText(ShortcutsHelper.getString(R.string.fonts_demo_string_secondary,
                            composer), null, 0L, textSize, null, null,
                            (FontFamilyKey) this.secondaryText.getValue(), 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer, 3072, 0, 130998);
                    ComposeUtils.addPadding(composer,
                            androidx.compose.foundation.layout.FsyenhgwXho7i6u2a.tGI8QZfjRuWHnznOZMOKnJ(emptyModifier, spacing));
                    ComposeViews.composeText(ShortcutsHelper.getString(R.string.fonts_demo_string_smartspace,
                            composer), null, 0L, textSize, null, null,
                            (FontFamilyKey) this.smartspaceText.getValue(), 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, composer, 3072, 0, 130998);
                    // The column group ends here, after all three texts and both spacers have been
                    // emitted.
                    composer.setSkipping(true);
                } else {
                    composer.skipCurrentGroup();
                }

                return UnitResult.INSTANCE;
            }
            default: {
                Placeholder2 buttonScope = (Placeholder2) scope;
                UiComposer composer = (UiComposer) composerArg;
                int changed = ((Number) changedArg).intValue();
                NullChecks.checkParameter(buttonScope, "$this$TextButton");
                // The skip test is the inverse of the card branch's, so both kinds skip under the
                // same condition.
                if (((changed & 17) == 16) && composer.isSkipping()) {
                    composer.skipCurrentGroup();
                } else {
                    String buttonText;
                    // The first holder takes priority: when it is true the label is "retry"
                    // whatever the other two hold.
                    if ((Boolean) this.primaryText.getValue()) {
                        buttonText = ResourceStrings.stringResource(composer, 1761101105, R.string.retry, composer, false);
                    } else if (!(Boolean) this.secondaryText.getValue() && !(Boolean) this.smartspaceText.getValue()) {
                        composer.startReplaceableGroup(-1240265877);
                        composer.setSkipping(false);
                        buttonText = "";
                    } else {
                        buttonText = ResourceStrings.stringResource(composer, 1761104470, android.R.string.ok, composer, false);
                    }

                    ComposeViews.composeText(buttonText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer, 0, 0, 131070);
                }

                return UnitResult.INSTANCE;
            }
        }
    }
}

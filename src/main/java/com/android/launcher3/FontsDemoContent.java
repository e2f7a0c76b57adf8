package com.android.launcher3;

import projekt.launcher.R;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;

/**
 * One lambda class serving two composables, picked by kind: 0 builds the font demo card, anything
 * else builds a text button label.
 */
public final class FontsDemoContent implements Function3 {
    public final int kind;
    public final MutableState primaryText;
    public final MutableState secondaryText;
    public final MutableState smartspaceText;

    public FontsDemoContent(MutableState primaryText,
            MutableState secondaryText,
            MutableState smartspaceText, int kind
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
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                NullChecks.checkParameter(cardScope, "$this$Card");
                // Bits masked by 17 equal 16 only when the inputs are unchanged; the body is
                // skipped only then and only if the composer also allows skipping.
                if (((changed & 17) != 16) || !composer.getSkipping()) {
                    Modifier emptyModifier = Modifier.Companion;
                    Modifier paddedModifier = (Modifier) ComposeCalls.call(androidx.compose.foundation.layout.PaddingKt.class, "padding-VpY3zN4", androidx.compose.foundation.layout.SizeKt.fillMaxWidth$default(Modifier.Companion, 0f, 1, null), 8, 16);
                    AlignmentSpec alignment = LauncherHelper.CENTER_VERTICAL;
                    MeasureRule measurePolicy = ColumnLayout.columnMeasurePolicy(ArrangementSpecs.Top, alignment, composer, 48);
                    int keyHash = composer.compositeKeyHash;
                    ExtendedMap localMap = composer.compositionLocalMap();
                    Modifier modifier = BitUtils.applyModifier(composer, paddedModifier);
                    NodeFactory factory = ModelDefaults.DEFAULT_MODE;
                    composer.startGroup();
                    // A new node is created only while inserting; otherwise the existing node is
                    // reused and the setters below update it.
                    if (composer.getInserting()) {
                        composer.apply(factory);
                    } else {
                        composer.skipToGroupEnd();
                    }

                    ComposeCalls.call(androidx.compose.runtime.Updater.class, "set-impl", composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeCalls.call(androidx.compose.runtime.Updater.class, "set-impl", composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is written only on insert or when the stored slot differs,
                    // which avoids rewriting an unchanged value.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        composer.updateRememberedValue(Integer.valueOf(keyHash));
                        composer.apply(Integer.valueOf(keyHash), keyHashSetter);
                    }

                    ComposeCalls.call(androidx.compose.runtime.Updater.class, "set-impl", composer, modifier, ComposeUiNode.Companion.getSetModifier());
                    String primary = StringResources_androidKt.stringResource(R.string.fonts_demo_string_primary, composer, 0);
                    long textSize = ComposeTopBarUtils.DEFAULT_DURATION;
                    // The three text calls differ only in string resource and font; the same text
                    // size and spacing keep the lines uniform.
                    ComposeViews.composeText(primary, null, 0L, textSize, null, null,
                            (FontFamilyKey) this.primaryText.getValue(), 0L, null, null, 0L, 0, false,
                            0, 0, null, null, composer, 3072, 0, 130998);
                    float spacing = ComposeTopBarUtils.DEFAULT_SCALE;
                    ComposeUtils.addPadding(composer,
                            (Modifier) ComposeCalls.call(androidx.compose.foundation.layout.SizeKt.class, "height-3ABfNKs", emptyModifier, spacing));
                    ComposeViews.composeText(ShortcutsHelper.getString(R.string.fonts_demo_string_secondary,
                            composer), null, 0L, textSize, null, null,
                            (FontFamilyKey) this.secondaryText.getValue(), 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer, 3072, 0, 130998);
                    ComposeUtils.addPadding(composer,
                            (Modifier) ComposeCalls.call(androidx.compose.foundation.layout.SizeKt.class, "height-3ABfNKs", emptyModifier, spacing));
                    ComposeViews.composeText(ShortcutsHelper.getString(R.string.fonts_demo_string_smartspace,
                            composer), null, 0L, textSize, null, null,
                            (FontFamilyKey) this.smartspaceText.getValue(), 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, composer, 3072, 0, 130998);
                    // The column group ends here, after all three texts and both spacers have been
                    // emitted.
                    composer.endNode();
                } else {
                    composer.skipCurrentGroup();
                }

                return Unit.INSTANCE;
            }
            default: {
                RowScope buttonScope = (RowScope) scope;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                NullChecks.checkParameter(buttonScope, "$this$TextButton");
                // The skip test is the inverse of the card branch's, so both kinds skip under the
                // same condition.
                if (((changed & 17) == 16) && composer.getSkipping()) {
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

                return Unit.INSTANCE;
            }
        }
    }
}

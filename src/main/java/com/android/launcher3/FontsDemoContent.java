/*
 * Holds the content of two composable lambdas and picks one by kind on each invoke. Kind 0 lays
 * out a centred, padded, full-width column holding three Text lines. Each line uses the FontFamily
 * read from one of the three State fields, with a spacer between lines. Any other kind renders a
 * button label picked from the same three fields, read there as Booleans. The caller must
 * therefore pass states whose value type matches the kind, or the casts in invoke fail.
 */
package com.android.launcher3;

import projekt.launcher.R;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.font.FontFamily;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.functions.Function2;

public final class FontsDemoContent implements Function3 {
    /**
     * Only 0 selects the column body. Every other value selects the button-label body.
     */
    public final int kind;
    public final State primaryText;
    public final State secondaryText;
    public final State smartspaceText;

    public FontsDemoContent(State primaryText,
            State secondaryText,
            State smartspaceText, int kind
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
                ColumnScope cardScope = (ColumnScope) scope;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
                // Work is skipped only when changed & 17 equals exactly 16 and the composer
                // reports skipping. For example, changed 16 gives 16, so a skipping composer
                // skips. Changed 17 gives 17, so the body composes.
                if (((changed & 17) != 16) || !composer.getSkipping()) {
                    Modifier emptyModifier = Modifier.Companion;
                    // fillMaxWidth(1f) is applied first, and padding is then called with 8 and 16
                    // on top of it.
                    Modifier paddedModifier = (Modifier) ComposeCalls.call(androidx.compose.foundation.layout.PaddingKt.class, "padding-VpY3zN4", androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1f), 8f, 16f);
                    Alignment.Horizontal alignment = Alignment.Companion.getCenterHorizontally();
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), alignment, composer, 48);
                    int keyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier modifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                    Function0 factory = ModelDefaults.DEFAULT_MODE;
                    // Opens the layout node. A new node is created from factory only while
                    // inserting; otherwise the existing node is reused. The setters below then
                    // write into whichever node was opened.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }

                    ComposerUtils.set(composer, ModelDefaults.MODE_THIRD, measurePolicy);
                    ComposerUtils.set(composer, ModelDefaults.MODE_SECOND, localMap);
                    Function2 keyHashSetter = ModelDefaults.MODE_FOURTH;
                    // The key-hash setter runs only when inserting or when the remembered value
                    // differs from keyHash, so an unchanged hash causes no write.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        ResultFormatter.configureBuilder(keyHash, composer, keyHash, keyHashSetter);
                    }

                    // The materialized modifier is applied to the node after the measure policy,
                    // locals and key hash.
                    ComposerUtils.set(composer, ModelDefaults.MODE_FIRST, modifier);
                    String primary = StringResources_androidKt.stringResource(R.string.fonts_demo_string_primary, composer, 0);
                    // The same text size and spacing are shared by all three lines, so the lines
                    // differ only in string and font.
                    long textSize = ComposeTopBarUtils.DEFAULT_DURATION;
                    // The cast fails here if primaryText does not hold a FontFamily.
                    ComposeCalls.call(androidx.compose.material3.TextKt.class, "Text--4IGK_g", primary, null, 0L, textSize, null, null,
                            (FontFamily) this.primaryText.getValue(), 0L, null, null, 0L, 0, false,
                            0, 0, null, null, composer, 3072, 0, 130998);
                    float spacing = ComposeTopBarUtils.DEFAULT_SCALE;
                    SpacerKt.Spacer((Modifier) ComposeCalls.call(androidx.compose.foundation.layout.SizeKt.class, "height-3ABfNKs", emptyModifier, spacing), composer, 0);
                    ComposeCalls.call(androidx.compose.material3.TextKt.class, "Text--4IGK_g", StringResources_androidKt.stringResource(R.string.fonts_demo_string_secondary,
                            composer, 0), null, 0L, textSize, null, null,
                            (FontFamily) this.secondaryText.getValue(), 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer, 3072, 0, 130998);
                    SpacerKt.Spacer((Modifier) ComposeCalls.call(androidx.compose.foundation.layout.SizeKt.class, "height-3ABfNKs", emptyModifier, spacing), composer, 0);
                    ComposeCalls.call(androidx.compose.material3.TextKt.class, "Text--4IGK_g", StringResources_androidKt.stringResource(R.string.fonts_demo_string_smartspace,
                            composer, 0), null, 0L, textSize, null, null,
                            (FontFamily) this.smartspaceText.getValue(), 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, composer, 3072, 0, 130998);
                    // Closes the node opened by startReusableNode. Every composing path must reach
                    // it to keep the composer's node stack balanced.
                    composer.endNode();
                } else {
                    // Nothing changed, so the whole column group is skipped and its previous
                    // output kept.
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            default: {
                RowScope buttonScope = (RowScope) scope;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                if (((changed & 17) == 16) && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    String buttonText;
                    // primaryText wins, giving the retry string. Otherwise the label is empty only
                    // when both other flags are false. For example, primary false and secondary
                    // true gives the ok string.
                    if ((Boolean) this.primaryText.getValue()) {
                        buttonText = ResourceStrings.stringResource(composer, 1761101105, R.string.retry, composer, false);
                    } else if (!(Boolean) this.secondaryText.getValue() && !(Boolean) this.smartspaceText.getValue()) {
                        // The empty branch still opens and closes its own keyed group, so it has a
                        // distinct group just as the string branches do.
                        composer.startReplaceableGroup(-1240265877);
                        composer.endReplaceableGroup();
                        buttonText = "";
                    } else {
                        buttonText = ResourceStrings.stringResource(composer, 1761104470, android.R.string.ok, composer, false);
                    }

                    // The chosen label is drawn with Text's default style, including the empty
                    // string from the middle branch.
                    ComposeCalls.call(androidx.compose.material3.TextKt.class, "Text--4IGK_g", buttonText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer, 0, 0, 131070);
                }

                return Unit.INSTANCE;
            }
        }
    }
}

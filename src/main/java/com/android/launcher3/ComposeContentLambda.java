/*
 * Supplies the composable body for one of two uses, chosen by kind, and takes the composer and the
 * changed bits in combine. Kind 0 shows a TextButton. Its click action is remembered from content,
 * the action and a MutableState, and the button is enabled only when flag is false. Kind 1 shows
 * either a focused single-line BasicTextField for text or a plain one-line Text of label, with
 * flag choosing between them. Both kinds skip recomposition through the same changed-bit test.
 */
package com.android.launcher3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;

public final class ComposeContentLambda implements Combiner {
    /**
     * Set to 0 by the action constructor and 1 by the text constructor; combine sends any value
     * other than 0 to the text branch.
     */
    public final int kind;
    public final Function1 content;
    /**
     * Holds a Function0 action for kind 0 or the field's String text for kind 1.
     */
    public final Object value;
    public final boolean flag;
    /**
     * Holds a MutableState for kind 0 or the String label for kind 1.
     */
    public final Object extra;

    /**
     * Kind 0: value must be an Action and extra a MutableState, or combine fails its casts.
     */
    public ComposeContentLambda(Function1 function1, Function0 action, boolean flag, MutableState stateHolder) {
        this.kind = 0;
        this.content = function1;
        this.value = action;
        this.flag = flag;
        this.extra = stateHolder;
    }

    /**
     * Kind 1: flag true edits text, with each change passed to function1; flag false shows label
     * as plain text.
     */
    public ComposeContentLambda(boolean flag, String text, Function1 function1, String label) {
        this.kind = 1;
        this.flag = flag;
        this.value = text;
        this.content = function1;
        this.extra = label;
    }

    @Override
    public final Object combine(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                // Skip only when nothing changed and the composer allows skipping
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    composer.startReplaceableGroup(1651797671);
                    Function1 function1 = this.content;
                    // The click action is rebuilt only when content or the action instance
                    // changes; the MutableState in extra is captured when the action is created.
                    boolean changed = composer.changedInstance(function1) | composer.changedInstance((Function0) this.value);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new DelayedAction2(function1, (Function0) this.value, (MutableState) this.extra, 0);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function0 action = (Function0) rememberedValue;
                    composer.endReplaceableGroup();
                    // Enabled is the inverse of flag, and the caption style is passed as the
                    // button content.
                    ButtonKt.TextButton(action, null, !this.flag, null, null, null, null, null, null, (Function3) DefaultKeys.captionStyle, composer, 805306368, 506);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                // Uses the same skip test as kind 0.
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    boolean flag = this.flag;
                    String label = (String) this.extra;
                    // Editable field when the flag is set, plain text otherwise
                    if (flag) {
                        composer2.startReplaceableGroup(683928297);
                        FocusManager focusManager = (FocusManager) composer2.consume(CompositionLocalsKt.getLocalFocusManager());
                        composer2.startReplaceableGroup(2100274266);
                        Object rememberedValue2 = composer2.rememberedValue();
                        Object markerType = Composer.Companion.getEmpty();
                        // The FocusRequester is created once at this position and kept across
                        // recompositions.
                        if (rememberedValue2 == markerType) {
                            rememberedValue2 = new FocusRequester();
                            composer2.updateRememberedValue(rememberedValue2);
                        }
                        FocusRequester ticker = (FocusRequester) rememberedValue2;
                        Object rememberKeyed = ComposerHelper.rememberKeyed(composer2, false, 2100277042);
                        if (rememberKeyed == markerType) {
                            // The TickerEffect holding the requester is remembered once;
                            // LaunchedEffect keyed on the requester runs it, restarting only if
                            // the requester instance changes.
                            rememberKeyed = new TickerEffect(ticker, null);
                            composer2.updateRememberedValue(rememberKeyed);
                        }
                        Combiner combiner = (Combiner) rememberKeyed;
                        composer2.endReplaceableGroup();
                        EffectsKt.LaunchedEffect(ticker, combiner, composer2, 0);
                        // The field fills the width and is attached to the requester, so the
                        // effect can target it.
                        Modifier focusModifier = FocusRequesterModifierKt.focusRequester(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1f), ticker);
                        TextStyle descriptor = ((Typography) composer2.consume(TypographyKt.getLocalTypography())).getBodyLarge();
                        ProvidableCompositionLocal nullableResultFactory = ColorSchemeKt.getLocalColorScheme();
                        // Copies the bodyLarge typography style, changing only its colour to the
                        // scheme's onSurface.
                        TextStyle descriptorCreate = (TextStyle) ComposeCalls.call(TextStyle.class, "copy-p1EtxEg$default", descriptor,
                                (long) ComposeCalls.callOn(composer2.consume(nullableResultFactory), "getOnSurface-0d7_KjU"),
                                0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null);
                        KeyboardOptions scheduler2 = ComposeConstructors.create(KeyboardOptions.class, -1, null, 0, 3, null, null, null);
                        composer2.startReplaceableGroup(2100301754);
                        boolean changed2 = composer2.changed(focusManager);
                        Object rememberedValue3 = composer2.rememberedValue();
                        if (changed2 || rememberedValue3 == markerType) {
                            // The focus callback is rebuilt when the FocusManager changes and
                            // becomes the onSearch handler of the keyboard actions.
                            rememberedValue3 = new FocusCallback(focusManager, 0);
                            composer2.updateRememberedValue(rememberedValue3);
                        }
                        Function1 function12 = (Function1) rememberedValue3;
                        composer2.endReplaceableGroup();
                        KeyboardActions contentModifier = new KeyboardActions(null, null, null, null, function12, null);
                        // The cursor brush is a solid brush in the scheme's primary colour.
                        SolidColor offset = ComposeConstructors.create(SolidColor.class, ComposeCalls.callOn(composer2.consume(nullableResultFactory), "getPrimary-0d7_KjU"));
                        String text = (String) this.value;
                        // The decoration box is a remembered lambda built from the current text
                        // and label.
                        androidx.compose.runtime.internal.ComposableLambda composableLambdaWrapperRememberCachedValue = ComposableLambdaKt.rememberComposableLambda(-1196404440, true, new ComposableLambdaImpl2(text, 1, label), composer2, 0);
                        Function1 function13 = this.content;
                        // BasicTextField is given single-line mode, the focus modifier, the
                        // keyboard options and actions, and the cursor brush.
                        BasicTextFieldKt.BasicTextField(text, function13, focusModifier, false, false, descriptorCreate, scheduler2, contentModifier, true, 0, 0, null, null, null, offset, (Function3) composableLambdaWrapperRememberCachedValue, composer2, 102236160, 196608, 15896);
                        composer2.endReplaceableGroup();
                    } else {
                        composer2.startReplaceableGroup(685536453);
                        // The label is shown on one line with soft wrap off.
                        ComposeCalls.call(androidx.compose.material3.TextKt.class, "Text--4IGK_g", label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer2, 0, 3120, 120830);
                        composer2.endReplaceableGroup();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}

/*
 * A two-argument composable lambda that captures a text field's settings and renders it when
 * Compose invokes it with a Composer and change flags. When nothing has changed and the composer
 * allows it, the lambda skips its group. Otherwise it builds the outer modifier, which is padded
 * and also clickable while enabled. It picks a cursor color from the enabled state, remembers a
 * ContentLambda holding the content parameters, and hands all of it to TaskRunner2.show.
 */
package com.android.launcher3;

import projekt.launcher.R;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function1;

public final class ErrorMessageLambda extends Lambda implements Function2 {
    public final Modifier $orgDef;
    public final boolean $enabled;
    public final TextFieldColors $it;
    public final String $message;
    public final Function1 $callout;
    public final boolean $isError;
    public final boolean $supportingTextIsError;
    public final Descriptor $paddingValues;
    public final Scheduler2 $shape;
    public final InteractionSource $interactionSource;
    public final boolean $isVisible;
    public final int $minLines;
    public final int $maxLines;
    public final EventHandler $supportingText;
    public final EventChannel $textStyle;
    public final Function2 $leadingIcon;
    public final Function2 $trailingIcon;
    public final Function2 $onClick;
    public final Function2 $onLongClick;
    public final Function2 $onFocus;
    public final Function2 $onBlur;
    public final Function2 $onHover;
    public final DismissHandler $dismissHandler;

    public ErrorMessageLambda(Modifier $orgDef, boolean $enabled, TextFieldColors $it, String $message, Function1 $callout, boolean $isError, boolean $supportingTextIsError, Descriptor $paddingValues, Scheduler2 $shape, InteractionSource $interactionSource, boolean $isVisible, int $minLines, int $maxLines, EventHandler $supportingText, EventChannel $textStyle, Function2 $leadingIcon, Function2 $trailingIcon, Function2 $onClick, Function2 $onLongClick, Function2 $onFocus, Function2 $onBlur, Function2 $onHover, DismissHandler $dismissHandler) {
        // Arity 2 matches Compose's calling convention of a Composer plus an int of change flags.
        super(2);
        this.$orgDef = $orgDef;
        this.$enabled = $enabled;
        this.$it = $it;
        this.$message = $message;
        this.$callout = $callout;
        this.$isError = $isError;
        this.$supportingTextIsError = $supportingTextIsError;
        this.$paddingValues = $paddingValues;
        this.$shape = $shape;
        this.$interactionSource = $interactionSource;
        this.$isVisible = $isVisible;
        this.$minLines = $minLines;
        this.$maxLines = $maxLines;
        this.$supportingText = $supportingText;
        this.$textStyle = $textStyle;
        this.$leadingIcon = $leadingIcon;
        this.$trailingIcon = $trailingIcon;
        this.$onClick = $onClick;
        this.$onLongClick = $onLongClick;
        this.$onFocus = $onFocus;
        this.$onBlur = $onBlur;
        this.$onHover = $onHover;
        this.$dismissHandler = $dismissHandler;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Example of the skip test below: flags 6 give 6 & 3 = 2, so the group is skipped when the
        // composer is skipping; flags 7 give 3, which always recomposes.
        Composer $composer = (Composer) p1;
        // Nothing changed and the composer may skip this group
        if ((((Number) p2).intValue() & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // The default error text is looked up through the composer and captured only by the
            // click lambda, so it matters only while the field is enabled.
            String $this$error_u2dFZ3dsio = DelayUtils.stringResource(R.string.default_error_message, $composer);
            float padding = ErrorDefaults.padding;
            Modifier $this$onMoveChange$iv$iv2 = this.$orgDef;
            final boolean enabled = this.$enabled;
            // Order matters: clickable is applied to the incoming modifier first and the
            // horizontal and vertical padding wrap it. A disabled field gets the padding without
            // the click handling.
            Modifier $this$onMoveChange$iv$iv = (Modifier) ComposeCalls.call(androidx.compose.foundation.layout.PaddingKt.class, "padding-VpY3zN4", enabled ? ClickableKt.clickable($this$onMoveChange$iv$iv2, false, new StringLambda(5, $this$error_u2dFZ3dsio)) : $this$onMoveChange$iv$iv2, PaddingValues.horizontal, PaddingValues.vertical);
            final TextFieldColors textFieldColors = $it;
            // For example, enabled false selects disabledColor, and that value becomes the cursor
            // Offset passed to show.
            long color = enabled ? textFieldColors.enabledColor : textFieldColors.disabledColor;
            final Offset cursorColor = new Offset(color);
            final DismissHandler dismissHandler = $dismissHandler;
            final String str = $message;
            final boolean z4 = $isError;
            final boolean z3 = $isVisible;
            final EventHandler eventHandler = $supportingText;
            final EventChannel eventChannel = $textStyle;
            final boolean z6 = this.$enabled;
            final Function2 combiner5 = $leadingIcon;
            final Function2 combiner4 = $trailingIcon;
            final Function2 combiner3 = $onClick;
            final Function2 combiner2 = $onLongClick;
            final Function2 combiner = $onFocus;
            final Function2 combiner6 = $onBlur;
            final Function2 combiner7 = $onHover;
            // The fixed key lets the composer reuse one lambda instance across recompositions. The
            // true flag makes it tracked, so new captured values reach the content.
            final ComposableLambda objects = ComposableLambdaKt.rememberComposableLambda(-288211827, true, new ContentLambda(str, z4, z3, eventHandler, eventChannel, z6, combiner5, combiner4, combiner3, combiner2, combiner, combiner6, combiner7, dismissHandler, textFieldColors), $composer, 0);
            final Descriptor descriptor = $paddingValues;
            // The message, error flag, visibility, supporting text and text style go both here and
            // into ContentLambda, so both call sites must change together when parameters are
            // added or reordered.
            TaskRunner2.show(str, $callout, $this$onMoveChange$iv$iv, z4, $supportingTextIsError, descriptor, $shape, $interactionSource, z3, $minLines, $maxLines, eventHandler, null, eventChannel, cursorColor, objects, $composer, 0, 196608, 4096);
        }
        return Unit.INSTANCE;
    }
}

package com.android.launcher3;

import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.TextFieldValue;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The weather settings' search field (WeatherSettingsContent, the title of its search bar): moved
 * out of ComposeLambdaImpl, where it was case 5, the only kind of that class anything builds. The
 * body is case 5's, unchanged: a BasicTextField on the TextFieldValue in state, focused through
 * the FocusRequester in host, that clears the focus through the FocusManager in extra on search.
 * ComposeLambdaImpl keeps the kinds nothing builds and stays out of the build.
 */
public final class WeatherSearchField implements Function2 {
    public final Object host;
    public final Object extra;
    public final Object state;

    public WeatherSearchField(Object host, Object extra, MutableState state) {
        this.host = host;
        this.extra = extra;
        this.state = state;
    }

    /**
     * param1 is always the Composer. param2 is the change-flag word: its low two bits equal to 2
     * mean no argument changed, so the body may be skipped if the composer allows it.
     */
    @Override
    public final Object invoke(Object param1, Object param2) {
        Object params = param1;
        int i = ((Number) param2).intValue();
        Composer composer = (Composer) params;

        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            final MutableState backupState = (MutableState) state;

            TextFieldValue modifier = (TextFieldValue) backupState.getValue();
            Modifier callback = FocusRequesterModifierKt.focusRequester(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1f), ((FocusRequester) host));

            TextStyle icon = (TextStyle) ComposeCalls.call(TextStyle.class, "copy-p1EtxEg$default",
                    ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodyLarge(),
                    (long) ComposeCalls.callOn(composer.consume(ColorSchemeKt.getLocalColorScheme()), "getOnSurface-0d7_KjU"),
                    0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null
            );

            final FocusManager focusManager = (FocusManager) extra;

            // The focus callback is rebuilt only when the focus manager instance changes.
            composer.startReplaceableGroup(-1596017724);
            boolean changed3 = composer.changedInstance(focusManager);
            Object value2 = composer.rememberedValue();

            if (changed3 || value2 == Composer.Companion.getEmpty()) {
                value2 = new FocusCallback(focusManager, 1);
                composer.updateRememberedValue(value2);
            }
            Function1 onFocusChange = (Function1) value2;
            composer.endReplaceableGroup();

            KeyboardActions binding = new KeyboardActions(null, null, null, null, onFocusChange, null);

            SolidColor color = ComposeConstructors.create(SolidColor.class, ComposeCalls.callOn(composer.consume(ColorSchemeKt.getLocalColorScheme()), "getPrimary-0d7_KjU"));

            KeyboardOptions arithmeticMode = ComposeConstructors.create(KeyboardOptions.class, -1, null, 0, 3, null, null, null);

            // The text-change callback captures backupState and is rebuilt when that state
            // object changes. This keeps edits writing to the current state.
            composer.startReplaceableGroup(-1596034530);
            boolean changed4 = composer.changed(backupState);
            Object onTextChanged = composer.rememberedValue();

            if (changed4 || onTextChanged == Composer.Companion.getEmpty()) {
                onTextChanged = new StateLambda(backupState, 4);
                composer.updateRememberedValue(onTextChanged);
            }

            composer.endReplaceableGroup();


            BasicTextFieldKt.BasicTextField(
                    modifier,
                    (Function1) onTextChanged,
                    callback,
                    false,
                    false,
                    icon,
                    arithmeticMode,
                    binding,
                    true,
                    0,
                    0,
                    null,
                    null,
                    null,
                    color,
                    (kotlin.jvm.functions.Function3) ComposableLambdaKt.rememberComposableLambda(1074888004, true,
                            new ComposeLambda2(backupState, 0),
                            composer
                    , 0),
                    composer, 102236160, 196608, 15896
            );
        }
        return Unit.INSTANCE;
    }
}

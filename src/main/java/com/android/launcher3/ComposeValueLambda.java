package com.android.launcher3;

import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The text slot of LauncherUtils.RenameDialog: a one-line outlined field bound to the name state,
 * shown in its error colours while the name is empty.
 */
public final class ComposeValueLambda implements Function2<Composer, Integer, Unit> {
    public final boolean isEmpty;
    public final MutableState textState;

    public ComposeValueLambda(boolean isEmpty, MutableState textState) {
        this.isEmpty = isEmpty;
        this.textState = textState;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Function1<TextFieldValue, Unit> onValueChange = value -> {
            this.textState.setValue(value);
            return Unit.INSTANCE;
        };
        // Defaults (mask 0x7ddffc): every argument but value, onValueChange, isError and singleLine.
        OutlinedTextFieldKt.OutlinedTextField((TextFieldValue) this.textState.getValue(), onValueChange, null, false, false,
                null, null, null, null, null, null, null, null, this.isEmpty, null, null, null, true, 0, 0, null, null, null,
                composer, 0, 0, 0, 0x7ddffc);
        return Unit.INSTANCE;
    }
}

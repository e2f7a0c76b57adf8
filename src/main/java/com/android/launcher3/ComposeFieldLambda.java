/*
 * Compose content for a text button labelled with the platform "OK" string, enabled only while
 * isEmpty is false. A click reads the current text from textState, passes it to onRenamed, and
 * then calls onDismissRequest. The label goes through ComposeCalls for the same reason as the
 * other Text calls.
 */
package com.android.launcher3;

import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The confirm button of LauncherUtils.RenameDialog: "OK", disabled while the name is empty; a click
 * hands the typed name to onRenamed, then closes the dialog.
 */
public final class ComposeFieldLambda implements Function2<Composer, Integer, Unit> {
    public final Function1 onRenamed;
    public final Function0 onDismissRequest;
    /**
     * Fixed when the object is built, so the button's enabled state only changes when a new
     * instance is composed.
     */
    public final boolean isEmpty;
    /**
     * Must hold a TextFieldValue, since the click handler casts its value to one.
     */
    public final MutableState textState;

    public ComposeFieldLambda(Function1 onRenamed, Function0 onDismissRequest, boolean isEmpty, MutableState textState) {
        this.onRenamed = onRenamed;
        this.onDismissRequest = onDismissRequest;
        this.isEmpty = isEmpty;
        this.textState = textState;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // When the low two bits equal 2 and the composer allows skipping, the previous output is
        // kept and nothing is rebuilt.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // Reads textState at click time rather than at composition time, so the latest typed name
        // is used. The rename runs before the dialog is dismissed.
        Function0<Unit> onClick = () -> {
            this.onRenamed.invoke(((TextFieldValue) this.textState.getValue()).getText());
            this.onDismissRequest.invoke();
            return Unit.INSTANCE;
        };
        Function3<Object, Composer, Integer, Unit> label = (row, c, f) -> {
            ComposeCalls.call(TextKt.class, "Text--4IGK_g", StringResources_androidKt.stringResource(android.R.string.ok, c, 0),
                    null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 0x1fffe);
            return Unit.INSTANCE;
        };
        // Defaults (mask 506): modifier, shape, colors, elevation, border, padding, interaction source.
        ButtonKt.TextButton(onClick, null, !this.isEmpty, null, null, null, null, null, null, label, composer, 0, 506);
        return Unit.INSTANCE;
    }
}

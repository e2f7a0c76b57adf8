package com.android.launcher3;

import androidx.compose.foundation.text.KeyboardActionScope;
import androidx.compose.ui.focus.FocusManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The search key of a search field: clears the focus, which closes the soft keyboard and leaves
 * the typed query in place.
 */
public final class FocusCallback implements Function1<KeyboardActionScope, Unit> {
    public final FocusManager focusManager;
    public final int kind;

    public FocusCallback(FocusManager focusManager, int kind) {
        this.focusManager = focusManager;
        this.kind = kind;
    }

    @Override
    public Unit invoke(KeyboardActionScope scope) {
        focusManager.clearFocus(false);
        return Unit.INSTANCE;
    }
}

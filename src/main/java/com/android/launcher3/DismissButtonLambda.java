package com.android.launcher3;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The dismiss button of LauncherUtils' dialogs: kind 1 ConfirmDialog's, kind 2 RenameDialog's.
 * Inferred (no file shows its body): both are the Cancel text button that runs onDismissRequest,
 * drawn as ButtonContent draws its Cancel kind (12).
 */
public final class DismissButtonLambda implements Function2<Composer, Integer, Unit> {
    private final Function0 onDismissRequest;
    private final int kind;

    public DismissButtonLambda(Function0 onDismissRequest, int kind) {
        this.onDismissRequest = onDismissRequest;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        return new ButtonContent(this.onDismissRequest, 12).invoke(composer, changed);
    }
}

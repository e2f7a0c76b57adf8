package com.android.launcher3;

import androidx.compose.runtime.DisposableEffectResult;

/**
 * What a disposable effect of the launcher's composables returns (Compose's DisposableEffectResult).
 * Kind 2 is AnimateToTargetEffect's: its effect only launches an animation, so leaving the
 * composition has nothing to undo.
 */
public final class DisposableResult implements DisposableEffectResult {
    public final int kind;

    public DisposableResult(int kind) {
        this.kind = kind;
    }

    @Override
    public void dispose() {
        // Kind 2 registers nothing that would need releasing.
    }
}

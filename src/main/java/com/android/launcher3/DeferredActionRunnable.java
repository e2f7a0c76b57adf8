package com.android.launcher3;

import androidx.compose.runtime.DisposableEffectResult;

import kotlin.jvm.functions.Function1;

/**
 * One runnable type for many deferred actions; actionId picks the action and the type target is
 * cast to, so a mismatched pair fails with ClassCastException when run. It is a DisposableEffect's
 * result (run on dispose); the actions nothing built creates are in DeferredActionRunnableKinds.
 */
public final class DeferredActionRunnable implements DisposableEffectResult {

    public DeferredActionRunnable(int actionId, Object target) {
        this.actionId = actionId;
        this.target = target;
    }

    // Runs the action selected by actionId against target.
    @Override
    public final void dispose() {
        switch (this.actionId) {
            case 6:
                ((Function1) this.target).invoke(false);
                return;
        }
    }

    public final Object target;

    public final int actionId;
}

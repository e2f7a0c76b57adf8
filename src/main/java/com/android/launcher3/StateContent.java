package com.android.launcher3;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The private space header's lock button content (PrivateSpaceContent's one call, kind 5) under the name
 * that header gives it; its first-commit body is ComposeLambdaWrapper2 case 5 (the same (int, Object) shape
 * and kind: the outlined lock icon, then the "Lock" label unless hidden), which this name hands on to.
 */
public final class StateContent implements Function3<RowScope, Composer, Integer, Unit> {
    public final int kind;
    public final PrivateSpaceHelper state;
    private final ComposeLambdaWrapper2 content;

    public StateContent(int kind, PrivateSpaceHelper state) {
        this.kind = kind;
        this.state = state;
        // Inference (no file shows it): the label is hidden while the space is locked (quiet mode), as
        // Launcher3's private space header shows "Lock" only on an unlocked space.
        this.content = new ComposeLambdaWrapper2(kind, new LockButtonState(state.quietModeEnabled));
    }

    @Override
    public Unit invoke(RowScope scope, Composer composer, Integer changed) {
        content.invoke(scope, composer, changed);
        return Unit.INSTANCE;
    }
}

package com.android.launcher3;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.LockKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import projekt.launcher.R;

/**
 * The private space header's lock button content (kind 5): a lock, described as "Lock" while the
 * space is unlocked and "Unlock" while it is locked (quiet mode).
 */
public final class StateContent implements Function3<RowScope, Composer, Integer, Unit> {
    public final int kind;
    public final PrivateSpaceHelper state;

    public StateContent(int kind, PrivateSpaceHelper state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Unit invoke(RowScope scope, Composer composer, Integer changed) {
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        String description = StringResources_androidKt.stringResource(
                state.quietModeEnabled ? R.string.private_space_unlock : R.string.private_space_lock, composer, 0);
        ComposeCalls.call(androidx.compose.material3.IconKt.class, "Icon-ww6aTOc", LockKt.getLock(Icons.Filled.INSTANCE),
                description, null, 0L, composer, 0, 12);
        return Unit.INSTANCE;
    }
}

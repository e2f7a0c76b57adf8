/*
 * Compose focus-event node that passes each new FocusState to the actionBarContainer callback,
 * skipping events whose state equals the last one stored.
 */
package com.android.launcher3;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusEventModifierNode;
import androidx.compose.ui.focus.FocusState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ActionBarStateController extends Modifier.Node implements FocusEventModifierNode {
    public Function1 actionBarContainer;
    public FocusState target;

    @Override
    public final void onFocusEvent(FocusState target) {
        if (!Intrinsics.areEqual(this.target, target)) {
            this.target = target;
            // The state is stored before the callback runs, so an event repeating this state
            // during the callback is ignored.
            this.actionBarContainer.invoke(target);
        }
    }
}

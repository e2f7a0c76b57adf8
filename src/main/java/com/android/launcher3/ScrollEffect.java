package com.android.launcher3;

import androidx.compose.foundation.ScrollState;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The stats report's launched effect (restarted whenever the report text changes): scrolls the
 * report to its end, so the newest lines are in view. Run as a suspend block: it hands its
 * continuation on to ScrollState.scrollTo.
 */
public final class ScrollEffect implements Function2<Object, Object, Object> {
    public final ScrollState state;

    public ScrollEffect(ScrollState state, Continuation completion) {
        this.state = state;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return state.scrollTo(state.getMaxValue(), (Continuation) continuation);
    }
}

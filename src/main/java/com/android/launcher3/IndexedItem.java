package com.android.launcher3;

import androidx.compose.foundation.pager.PagerState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * The click of one tab over a pager: launches, in the given scope, the animated scroll of the
 * pager to the tab's page.
 */
public final class IndexedItem implements Function0<Unit> {
    public final int index;
    public final CoroutineScope scope;
    public final PagerState pagerState;

    public IndexedItem(int index, CoroutineScope scope, PagerState pagerState) {
        this.index = index;
        this.scope = scope;
        this.pagerState = pagerState;
    }

    @Override
    public Unit invoke() {
        BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                (s, continuation) -> ComposeCalls.call(PagerState.class, "animateScrollToPage$default", pagerState, index, 0f, null, continuation, 6, null));
        return Unit.INSTANCE;
    }
}

/*
 * Recomposes BufferedSource.pager with the arguments of its last composition. The constructor
 * stores every argument and the two change masks of that call, and invoke passes them back on the
 * Composer it is given. The order in which pager takes its arguments differs from the
 * constructor's, so the two must be kept matched by name, not by position.
 */
package com.android.launcher3;

import androidx.compose.foundation.gestures.TargetedFlingBehavior;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

/** Recomposes BufferedSource.pager with the arguments of the last composition. */
public final class PagerRestart implements Function2<Composer, Integer, Unit> {
    private final Modifier modifier;
    private final PagerState state;
    private final PaddingValues contentPadding;
    private final boolean reverseLayout;
    private final TargetedFlingBehavior flingBehavior;
    private final boolean userScrollEnabled;
    private final int beyondViewportPageCount;
    private final float pageSpacing;
    /**
     * Kept as Object and passed to pager unchanged, as is snapPosition.
     */
    private final Object pageSize;
    private final NestedScrollConnection nestedScrollConnection;
    private final Function1 key;
    private final Alignment.Vertical verticalAlignment;
    private final Object snapPosition;
    private final Function4 pageContent;
    /**
     * The change masks of the call being restarted: changed covers the first group of arguments
     * and changed1 the rest.
     */
    private final int changed;
    private final int changed1;

    public PagerRestart(Modifier modifier, PagerState state, PaddingValues contentPadding, boolean reverseLayout,
            TargetedFlingBehavior flingBehavior, boolean userScrollEnabled, int beyondViewportPageCount, float pageSpacing,
            Object pageSize, NestedScrollConnection nestedScrollConnection, Function1 key, Alignment.Vertical verticalAlignment,
            Object snapPosition, Function4 pageContent, int changed, int changed1) {
        this.modifier = modifier;
        this.state = state;
        this.contentPadding = contentPadding;
        this.reverseLayout = reverseLayout;
        this.flingBehavior = flingBehavior;
        this.userScrollEnabled = userScrollEnabled;
        this.beyondViewportPageCount = beyondViewportPageCount;
        this.pageSpacing = pageSpacing;
        this.pageSize = pageSize;
        this.nestedScrollConnection = nestedScrollConnection;
        this.key = key;
        this.verticalAlignment = verticalAlignment;
        this.snapPosition = snapPosition;
        this.pageContent = pageContent;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // OR-ing 1 into changed sets its lowest bit, which forces this restart to recompose
        // instead of being skipped. Both masks then go through updateChangedFlags before pager
        // reads them. The argument order here is pager's own, beginning with pageSpacing and
        // beyondViewportPageCount.
        BufferedSource.pager(pageSpacing, beyondViewportPageCount, RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                RecomposeScopeImplKt.updateChangedFlags(changed1), verticalAlignment, pageContent, composer, state, key,
                pageSize, snapPosition, modifier, nestedScrollConnection, contentPadding, flingBehavior, reverseLayout,
                userScrollEnabled);
        return Unit.INSTANCE;
    }
}

/*
 * Calls foundation's HorizontalPager through ComposeCalls.call, under the name given there, from
 * code built without the Compose plugin. horizontalPager turns each null reference argument into a
 * bit of a defaults mask, and the library fills in its own default for every flagged argument.
 */
package com.android.launcher3;

import androidx.compose.foundation.gestures.TargetedFlingBehavior;
import androidx.compose.foundation.gestures.snapping.SnapPosition;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.pager.PageSize;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * foundation's HorizontalPager for BufferedSource.pager (whose body was the library's Pager inlined), called
 * from Kotlin without the Compose plugin. A null argument takes the library's default (defaults mask).
 */
public final class PagerBridge {
    private PagerBridge() {
    }

    public static void horizontalPager(PagerState state, Modifier modifier, PaddingValues contentPadding, PageSize pageSize,
            int beyondViewportPageCount, float pageSpacing, Alignment.Vertical verticalAlignment,
            TargetedFlingBehavior flingBehavior, boolean userScrollEnabled, boolean reverseLayout, Function1 key,
            NestedScrollConnection pageNestedScrollConnection, SnapPosition snapPosition, Function4 pageContent,
            Composer composer) {
        // Bit i stands for argument i of the library call, counting state as 0: modifier is bit 1,
        // verticalAlignment bit 6, key bit 10. Primitive arguments such as beyondViewportPageCount
        // (4), pageSpacing (5), userScrollEnabled (8) and reverseLayout (9) are never flagged. For
        // example, a null modifier and a null key give 2 | 1024 = 1026.
        int defaults = 0;
        if (modifier == null) defaults |= 1 << 1;
        if (contentPadding == null) defaults |= 1 << 2;
        if (pageSize == null) defaults |= 1 << 3;
        if (verticalAlignment == null) defaults |= 1 << 6;
        if (flingBehavior == null) defaults |= 1 << 7;
        if (key == null) defaults |= 1 << 10;
        if (pageNestedScrollConnection == null) defaults |= 1 << 11;
        if (snapPosition == null) defaults |= 1 << 12;
        // The two zeros before defaults are the change masks of the call.
        ComposeCalls.call(androidx.compose.foundation.pager.PagerKt.class, "HorizontalPager-oI3XNZo", state, modifier,
                contentPadding, pageSize, beyondViewportPageCount, pageSpacing, verticalAlignment, flingBehavior,
                userScrollEnabled, reverseLayout, key, pageNestedScrollConnection, snapPosition, pageContent, composer,
                0, 0, defaults);
    }
}

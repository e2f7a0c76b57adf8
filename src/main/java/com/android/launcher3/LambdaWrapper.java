package com.android.launcher3;

import androidx.compose.foundation.pager.PagerScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

/**
 * The tabbed pager's page (ComposeFunctions.TabbedPager, tag 1): hands the page to the pager's page content
 * with the pager's receiver (PreferenceScope.Pager). Tag 0 (a slider row's value text) stands in
 * LambdaWrapperLeftOut.
 */
public final class LambdaWrapper implements Function4 {
    public final int tag;
    public final Object target;

    public LambdaWrapper(int tag, Object target) {
        this.tag = tag;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3, Object arg4) {
        switch (tag) {
            default:
                PagerScope HorizontalPager = (PagerScope) arg1;
                int intValue = ((Number) arg2).intValue();
                Composer composer2 = (Composer) arg3;
                int intValue2 = ((Number) arg4).intValue();
                Intrinsics.checkNotNull(HorizontalPager, "$this$HorizontalPager");
                ((ComposableLambda) this.target).invoke(PreferenceScope.Pager, Integer.valueOf(intValue), composer2, Integer.valueOf(intValue2 & 112));
                return Unit.INSTANCE;
        }
    }
}

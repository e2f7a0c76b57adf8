package com.android.launcher3;

import kotlin.Unit;

/**
 * Starts the page layout job in a coroutine scope (it was kind 0 of DispatchTask; nothing creates
 * it, and PageLayoutJob / PageLayout stand nowhere, so it stays out of the build).
 */
public final class PageLayoutJobStarter implements kotlin.jvm.functions.Function0 {
    public final Object target;
    public final Object argument;

    public PageLayoutJobStarter(Object target, Object argument) {
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        Object argument = this.argument;
        kotlinx.coroutines.BuildersKt.launch((kotlinx.coroutines.CoroutineScope) target, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PageLayoutJob((PageLayout) argument, null));
        return unit;
    }
}

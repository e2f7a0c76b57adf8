package com.android.launcher3;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Coroutine body that, for each icon entry in the holder, checks the curve is non-null and then
 * runs every listener registered with ColorSchemeKeyProvider.
 * (StateDiffCoroutine runs it on the IO dispatcher. The holder's entries are its ThemeChangeListeners
 * (pending), ColorSchemeKeyProvider is ThemeStateHolder and its listeners are Function0 actions;
 * AbstractIndexedNode is Kotlin's SuspendLambda, ValueBuilder its Continuation.)
 */
public final class MonetColorRefreshContinuation extends SuspendLambda
        implements Combiner {
    public final ThemedIconHolder colorSource;
    public final CurveBase curve;
    public final boolean enabled;

    public MonetColorRefreshContinuation(ThemedIconHolder colorSource, CurveBase curve, boolean enabled,
            Continuation valueBuilder) {
        super(2, valueBuilder);
        this.colorSource = colorSource;
        this.curve = curve;
        this.enabled = enabled;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        ResultKt.throwOnFailure(object);
        // Listeners run once per entry, so with three entries each listener runs three times; with
        // no entries none run.
        for (ThemeChangeListener iconEntry : this.colorSource.getPending()) {
            CurveBase curve = this.curve;
            iconEntry.getClass();
            Intrinsics.checkNotNullParameter(curve, "monetColors");
            ArrayList arrayList = ThemeStateHolder.listeners;
            // The listener list is shared, so iteration holds its lock to keep concurrent adds or
            // removals from breaking the iterator.
            synchronized (arrayList) {
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    ((Function0) it.next()).invoke();
                }
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object combine(Object object, Object builder) {
        CoroutineScope coroutineScope = (CoroutineScope) object;
        // A fresh instance is built for each call so the captured fields travel with the new
        // builder instead of reusing this one's state.
        MonetColorRefreshContinuation monetColorRefreshContinuation = (MonetColorRefreshContinuation) create(coroutineScope, (Continuation) builder);
        Unit unit = Unit.INSTANCE;
        monetColorRefreshContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation valueBuilder) {
        CurveBase curveBase = this.curve;
        boolean enabled = this.enabled;
        return new MonetColorRefreshContinuation(this.colorSource, curveBase, enabled, valueBuilder);
    }
}

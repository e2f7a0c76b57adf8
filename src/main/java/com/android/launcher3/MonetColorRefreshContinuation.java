package com.android.launcher3;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Coroutine body that, for each icon entry in the holder, checks the curve is non-null and then
 * runs every listener registered with ColorSchemeKeyProvider.
 */
public final class MonetColorRefreshContinuation extends AbstractIndexedNode
        implements Combiner {
    public final ThemedIconHolder colorSource;
    public final CurveBase curve;
    public final boolean enabled;

    public MonetColorRefreshContinuation(ThemedIconHolder colorSource, CurveBase curve, boolean enabled,
            ValueBuilder valueBuilder) {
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
        for (IconEntry iconEntry : (ArrayList<IconEntry>) this.colorSource.entries) {
            CurveBase curve = this.curve;
            iconEntry.getClass();
            Intrinsics.checkNotNullParameter(curve, "monetColors");
            ArrayList arrayList = ColorSchemeKeyProvider.listeners;
            // The listener list is shared, so iteration holds its lock to keep concurrent adds or
            // removals from breaking the iterator.
            synchronized (arrayList) {
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    ((Action) it.next()).run();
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
        MonetColorRefreshContinuation monetColorRefreshContinuation = (MonetColorRefreshContinuation) create((ValueBuilder) builder, coroutineScope);
        Unit unit = Unit.INSTANCE;
        monetColorRefreshContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final ValueBuilder create(ValueBuilder valueBuilder, Object obj) {
        CurveBase curveBase = this.curve;
        boolean enabled = this.enabled;
        return new MonetColorRefreshContinuation(this.colorSource, curveBase, enabled, valueBuilder);
    }
}

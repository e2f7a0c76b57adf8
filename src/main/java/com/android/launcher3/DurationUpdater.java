/*
 * Runs a suspend-style body that reports a float duration to the controller's onDuration callback.
 * Each invoke takes an ElapsedTime start value and builds a fresh updater holding that start and
 * the completion. It then runs that updater's body at once. The value reported depends on the
 * controller's reversed flag and on its startClock and clock readings.
 */
package com.android.launcher3;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;

public final class DurationUpdater extends AbstractIndexedNode implements Function3 {
    public long startTime;
    public final SlideController controller;

    public DurationUpdater(SlideController $host, ValueBuilder completion) {
        super(3, completion);
        this.controller = $host;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows at once if obj carries a failed result, before anything is computed.
        ResultChecks.throwOnFailure(obj);
        long startTime = this.startTime;
        // Measured from the far end when reversed, then shifted by the controller's clock
        float duration = (this.controller.reversed ? this.controller.startClock.now() - ElapsedTime.since(startTime) : ElapsedTime.since(startTime)) - this.controller.clock.now();
        this.controller.onDuration.invoke(duration);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        long startTime = ((ElapsedTime) obj2).value;
        ValueBuilder completion = (ValueBuilder) obj3;
        // Each call gets its own updater, so startTime is never shared between calls.
        DurationUpdater updater = new DurationUpdater(this.controller, completion);
        updater.startTime = startTime;
        Unit unit = Unit.INSTANCE;
        updater.invokeSuspend(unit);
        return unit;
    }
}

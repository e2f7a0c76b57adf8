/*
 * Captures every argument of one SuspendRunner.run call so that the same call can be made again
 * with a fresh Composer. combine supplies that Composer and a changed-flags value; its second
 * argument is read as a Number, but the value is not used.
 */
package com.android.launcher3;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class SuspendingInvoker extends Lambda<Object> implements Combiner {
    public final boolean $acceptsFilteredDrops;
    public final EventChannel $arrangement;
    public final boolean $buttons;
    public final Modifier $modifier;
    public final Function0 $mode;
    public final Combiner $onError;
    public final Combiner $onState;
    public final long $pageSpacing;
    public final long $repeatDelay;
    public final int $state;

    public SuspendingInvoker(boolean cursorOnDown, Function0 cursorModeChanged, Modifier composer, boolean cursorAcceptsFilteredDrops, Combiner cursorOnState, Combiner cursorOnError, long cursorInteractiveFocus, long cursorPersistentFocus, EventChannel cursorArrangement, int cursorState) {
        // Arity 2 matches combine, which takes a Composer and a number.
        super(2);
        this.$buttons = cursorOnDown;
        this.$mode = cursorModeChanged;
        // Arguments are stored by position, not by parameter name: the one called composer lands
        // in $modifier.
        this.$modifier = composer;
        this.$acceptsFilteredDrops = cursorAcceptsFilteredDrops;
        this.$onState = cursorOnState;
        this.$onError = cursorOnError;
        this.$pageSpacing = cursorInteractiveFocus;
        this.$repeatDelay = cursorPersistentFocus;
        this.$arrangement = cursorArrangement;
        this.$state = cursorState;
    }

    @Override // com.android.launcher3.Combiner
    public final Object combine(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 0 of $state is forced on before the flags are updated, so a captured $state of 6
        // enters as 7.
        int computeBits = RecomposeScopeImplKt.updateChangedFlags(this.$state | 1);
        Combiner combiner = this.$onError;
        long j = this.$pageSpacing;
        SuspendRunner.run(this.$buttons, this.$mode, this.$modifier, this.$acceptsFilteredDrops, this.$onState, combiner, j, this.$repeatDelay, this.$arrangement, composer, computeBits);
        return Unit.INSTANCE;
    }
}

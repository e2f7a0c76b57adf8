/*
 * Captures the arguments of a composable call so it can be replayed as a two-argument function.
 * invoke receives the composer and a boxed int, then calls ComposeLauncherUtils.composeContent
 * with the stored values and adjusted flags, returning Unit.
 */
package com.android.launcher3;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.input.pointer.SuspendPointerInputElement;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class PointerInputLambda extends Lambda implements Function2
{
    public final ValueSource2 source;
    public final boolean firstOption;
    public final DirectionValue direction;
    public final boolean secondOption;
    public final long packedValue;
    public final SuspendPointerInputElement pointerInput;
    /**
     * Change bits from the original call; combine adjusts them before each replay.
     */
    public final int changedFlags;
    
    public PointerInputLambda(final ValueSource2 source, final boolean firstOption, final DirectionValue direction, final boolean secondOption, final long packedValue, final SuspendPointerInputElement pointerInput, final int changedFlags) {
        super(2);
        this.source = source;
        this.firstOption = firstOption;
        this.direction = direction;
        this.secondOption = secondOption;
        this.packedValue = packedValue;
        this.pointerInput = pointerInput;
        this.changedFlags = changedFlags;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        return this.combine(o, o2);
    }
    
    public final Object combine(final Object o, final Object o2) {
        final ComposerContext composer = (ComposerContext)o;
        ((Number)o2).intValue();
        // Bit 0 is ORed into the stored flags, and the runtime's updateChangedFlags normalises the
        // result before it reaches composeContent.
        final int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        ComposeLauncherUtils.composeContent(this.source, this.firstOption, this.direction, this.secondOption, this.packedValue, this.pointerInput, composer, flags);
        // Unit is returned because the function produces no value.
        return Unit.INSTANCE;
    }
}

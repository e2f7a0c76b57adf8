/*
 * One-argument callback for a SlideController whose behavior is fixed by the kind passed at
 * construction. Kind 0 takes the high 32 bits of a packed long and forwards them as a float to the
 * controller's callback. Kind 1 clamps a number to the controller's range and snaps it to a tick
 * when steps is positive. If the result differs from the current value, it goes to the listener or
 * is applied directly, then onFinished runs, and the call returns whether it changed. Any other
 * kind zeroes progress and calls onReset.
 */
package com.android.launcher3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ValueUpdateAction extends Lambda implements Function1 {
    public final int kind;
    public final SlideController owner;
    public ValueUpdateAction(SlideController controller, int i) {
        super(1);
        this.kind = i;
        this.owner = controller;
    }
    @Override
    public final Object invoke(Object p1) {
        SlideController slide;
        float floatValue;
        boolean changed = true;
        switch(this.kind) {
            case 0: {
                // Example: a packed value with high word 5 and low word 3 forwards 5.0; the low
                // word is dropped.
                long v = ((PackedValue)p1).value;
                slide = this.owner;;
                // the high 32 bits carry the value
                slide.callback.invoke(Float.valueOf((float) (int) (v >> 32)));
                return Unit.INSTANCE;
            }
            case 1: {
                slide = this.owner;;
                floatValue = ((Number)p1).floatValue();
                ValueRange range = slide.range;
                // Clamping comes first, so snapping only ever chooses among ticks inside the
                // range.
                float value = BitUtils.clamp(floatValue, range.min, range.max);
            int steps = slide.steps;
            if(steps > 0) {
                // The loop visits step 0 through divisions inclusive, giving steps + 2 evenly
                // spaced ticks that include both range ends.
                int divisions = steps + 1;
                if (divisions >= 0) {
                    // snap to the nearest tick
                    float minDistance = Float.MAX_VALUE;
                    float nearest = value;
                    int step = 0;
                    while (true) {
                        float fraction = ((float) step / divisions);
                        float tick = Checks.lerp(range.min, range.max, fraction);
                        float distance = tick - value;
                        // Using <= lets a later tick win a tie: range 0..10 with steps 4 gives
                        // ticks 0, 2, 4, 6, 8 and 10, and 5.0 snaps to 6, not 4.
                        if (Math.abs(distance) <= minDistance) {
                            minDistance = Math.abs(distance);
                            nearest = tick;
                        }
                        if (step != divisions) {
                            ++step;
                        } else {
                            value = nearest;
                            break;
                        }
                    }
                }
            }
            // The comparison is exact: a value equal to the current one returns false and triggers
            // neither the listener nor onFinished.
            if(value == slide.current.getValue()) {
                changed = false;
            }
            else {
                if(value != slide.current.getValue()) {
                    Function1 listener = slide.listener;
                    // With a listener set, the new value goes only to it and applyValue is not
                    // called.
                    if(listener != null) {
                        listener.invoke(Float.valueOf(value));
                    }
                    else {
                        slide.applyValue(value);
                    }
                }
                // onFinished runs after either path, but only when the value changed.
                Function0 onFinished = slide.onFinished;
                if(onFinished != null) {
                    onFinished.invoke();
                }
            }
            return Boolean.valueOf(changed);
            }
            default:{
                long ignored = ((PackedLong) p1).value;
                slide = this.owner;;
                // Progress is zeroed before onReset runs, so the reset hook sees progress 0.
                slide.setProgress(0f);
                slide.onReset.produce();
                return Unit.INSTANCE;
            }
        }
    }
}

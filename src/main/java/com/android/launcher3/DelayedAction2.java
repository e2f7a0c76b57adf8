/*
 * Zero-argument callback that reads the current value of a Compose MutableState, hands it to
 * consumer, then runs completion and returns Unit.
 */
package com.android.launcher3;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.text.input.TextFieldValue;

public final class DelayedAction2 implements Function0 {
    public final int variant;
    public final Function1 consumer;
    public final Function0 completion;
    public final MutableState lazyValue;

    public DelayedAction2(Function1 consumer, Function0 completion, MutableState lazyValue, int i) {
        this.variant = i;
        this.consumer = consumer;
        this.completion = completion;
        this.lazyValue = lazyValue;
    }

    @Override
    public final Object invoke() {
        // Variant 0 treats the state as a TextFieldValue and passes its text; any other variant
        // treats it as a boxed inline value, unwraps its long and reboxes that long as a Color.
        switch (this.variant) {
            case 0: {
                String string = ((TextFieldValue) this.lazyValue.getValue()).getText();
                this.consumer.invoke(string);
                // completion runs only after consumer has returned.
                this.completion.invoke();
                return Unit.INSTANCE;
            }
            default: {
                long timeInMillis = (long) ComposeCalls.callOn(this.lazyValue.getValue(), "unbox-impl");
                Object supplier = ComposeCalls.call(androidx.compose.ui.graphics.Color.class, "box-impl", timeInMillis);
                this.consumer.invoke(supplier);
                this.completion.invoke();
                return Unit.INSTANCE;
            }
        }
    }
}

package com.android.launcher3;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DelayedAction2 implements Function0 {
    public final int variant;
    public final ValueConsumer consumer;
    public final Function0 completion;
    public final MutableState lazyValue;

    public DelayedAction2(ValueConsumer consumer, Function0 completion, MutableState lazyValue, int i) {
        this.variant = i;
        this.consumer = consumer;
        this.completion = completion;
        this.lazyValue = lazyValue;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                String string = ((LauncherSettingsHolder) this.lazyValue.getValue()).value.string;
                this.consumer.accept(string);
                this.completion.run();
                return Unit.INSTANCE;
            }
            default: {
                long timeInMillis = ((DrawListener) this.lazyValue.getValue()).value;
                DrawListener supplier = new DrawListener(timeInMillis);
                this.consumer.accept(supplier);
                this.completion.run();
                return Unit.INSTANCE;
            }
        }
    }
}

package com.android.launcher3;

public final class DelayedAction2 implements Action {
    public final int variant;
    public final ValueConsumer consumer;
    public final Action completion;
    public final StateHolder lazyValue;

    public DelayedAction2(ValueConsumer consumer, Action completion, StateHolder lazyValue, int i) {
        this.variant = i;
        this.consumer = consumer;
        this.completion = completion;
        this.lazyValue = lazyValue;
    }

    @Override
    public final Object run() {
        switch (this.variant) {
            case 0: {
                String string = ((LauncherSettingsHolder) this.lazyValue.getValue()).value.string;
                this.consumer.accept(string);
                this.completion.run();
                return UnitResult.INSTANCE;
            }
            default: {
                long timeInMillis = ((DrawListener) this.lazyValue.getValue()).value;
                DrawListener supplier = new DrawListener(timeInMillis);
                this.consumer.accept(supplier);
                this.completion.run();
                return UnitResult.INSTANCE;
            }
        }
    }
}

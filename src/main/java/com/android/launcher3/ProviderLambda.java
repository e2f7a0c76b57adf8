package com.android.launcher3;

public final class ProviderLambda extends LambdaBase implements Action {
    public final int index;
    public final ThemedIconHolder stack;

    public ProviderLambda(ThemedIconHolder themedIconHolder, int i) {
        super(0);
        this.index = i;
        this.stack = themedIconHolder;
    }

    @Override
    public final Object invoke() {
        // The index picks what invoke builds: 0 creates a new LightIconProvider each call, and any
        // other value returns the primary color icon.
        switch (this.index) {
            case 0:
                return new LightIconProvider(this.stack);
            default:
                return ThemedIconHolder.getPrimaryColorIcon(this.stack);
        }
    }
}

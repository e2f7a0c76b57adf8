package com.android.launcher3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProviderLambda extends Lambda implements Function0 {
    public final int index;
    public final ThemedIconHolder stack;

    public ProviderLambda(ThemedIconHolder themedIconHolder, int i) {
        super(0);
        this.index = i;
        this.stack = themedIconHolder;
    }

    @Override
    public final Object invoke() {
        // The index picks what invoke builds: 0 creates a new wallpaper colours listener each call, and any
        // other value returns the primary color icon.
        switch (this.index) {
            case 0:
                return new WallpaperColorListener(this.stack);
            default:
                return ThemedIconHolder.getPrimaryColorIcon(this.stack);
        }
    }
}

package com.android.launcher3;

import kotlin.jvm.internal.Intrinsics;

import android.app.WallpaperColors;
import android.app.WallpaperManager;

public final class WallpaperColorListener implements WallpaperManager.OnColorsChangedListener {

    public final ThemedIconHolder holder;

    public WallpaperColorListener(final ThemedIconHolder holder) {
        super();
        this.holder = holder;
    }

    @Override
    public final void onColorsChanged(final WallpaperColors wallpaperColors, final int which) {
        final ThemedIconHolder this$0 = this.holder;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        final ThemedIconHolder instance = ThemedIconHolder.instance;
        final AppCoroutineScope scope = AppCoroutineScope.INSTANCE;
        final DispatcherHandle dispatcher = DispatcherHolder.dispatcher;
        Launcher2.launch(scope, DispatcherKeys.background, null, new StateDiffCoroutine(this$0, false, null), 2);
    }
}

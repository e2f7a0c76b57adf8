/*
 * Reacts to each wallpaper color change by starting a StateDiffCoroutine for the held
 * ThemedIconHolder. It hands GlobalScope and the IO dispatcher to Launcher2.launch, and the holder
 * comes from construction, not from the callback.
 */
package com.android.launcher3;

import kotlin.jvm.internal.Intrinsics;

import android.app.WallpaperColors;
import android.app.WallpaperManager;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

public final class WallpaperColorListener implements WallpaperManager.OnColorsChangedListener {

    public final ThemedIconHolder holder;

    public WallpaperColorListener(final ThemedIconHolder holder) {
        super();
        this.holder = holder;
    }

    @Override
    public final void onColorsChanged(final WallpaperColors wallpaperColors, final int which) {
        final ThemedIconHolder this$0 = this.holder;
        // Fails fast, naming this$0, when the holder is null, before any coroutine is started.
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        final ThemedIconHolder instance = ThemedIconHolder.getInstance();
        final GlobalScope scope = GlobalScope.INSTANCE;
        final CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        Launcher2.launch(scope, Dispatchers.getIO(), null, new StateDiffCoroutine(this$0, false, null), 2);
    }
}

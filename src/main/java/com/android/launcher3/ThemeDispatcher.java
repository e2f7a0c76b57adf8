package com.android.launcher3;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The colour holder's picker (ThemedIconHolder.dispatcher): given the wallpaper's colours (null
 * when they could not be read) it returns the seed of the theme colours. The "custom" mode uses
 * the chosen theme colour; otherwise the chosen wallpaper colour while the wallpaper still offers
 * it, else the wallpaper's first colour.
 */
public final class ThemeDispatcher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutablePreference mode;
    public final LauncherPreferences2 prefs;
    public Object colors;

    public ThemeDispatcher(MutablePreference mode, LauncherPreferences2 prefs, Continuation completion) {
        super(2, completion);
        this.mode = mode;
        this.prefs = prefs;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ThemeDispatcher dispatcher = new ThemeDispatcher(this.mode, this.prefs, completion);
        dispatcher.colors = value;
        return dispatcher;
    }

    @Override
    public final Object invoke(Object colors, Object completion) {
        return ((ThemeDispatcher) create(colors, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if ("custom".equals(this.mode.get())) {
            return this.prefs.themeColorSeed.get();
        }
        List colors = (List) this.colors;
        if (colors == null) {
            return null;
        }
        Object seed = this.prefs.themeWallpaperColorSeed.get();
        return colors.contains(seed) ? seed : CollectionsKt.firstOrNull(colors);
    }
}

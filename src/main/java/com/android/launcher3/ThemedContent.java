package com.android.launcher3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * The app's colour-scheme wrapper (ComposeUtils.runComposable): moved out of
 * ComposableLambdaImpl3, where it was the default lambda, the only kind of that class anything
 * builds. The body is the default lambda's, unchanged: MaterialTheme with the ColorScheme in
 * captured1, or, when that is null, the one resolved from the theme state (the built-in dark or
 * light scheme while none is known), around the content in captured2. ComposableLambdaImpl3 keeps
 * the kinds nothing builds and stays out of the build.
 */
public final class ThemedContent implements Function2 {
    public final Object captured1;
    public final Object captured2;

    public ThemedContent(final Object captured1, final Object captured2) {
        this.captured1 = captured1;
        this.captured2 = captured2;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Unit instance = Unit.INSTANCE;
        final Object captured2 = this.captured2;
        final Object captured3 = this.captured1;
        final Composer composer = (Composer) o;
        // Bit 0x2 in the low two bits of the changed flags (with bit 0 clear) means no
        // argument changed; only then may the composer skip the whole group, otherwise the
        // body must run.
        if ((((Number) o2).intValue() & 0x3) == 0x2 && composer.getSkipping()) {
            composer.skipCurrentGroup();
        } else {
            composer.startReplaceableGroup(1103034026);
            androidx.compose.material3.ColorScheme dark_COLOR_SCHEME;
            // A non-null captured1 is used directly as the colour scheme; only a null one
            // triggers resolution from the theme state.
            if ((dark_COLOR_SCHEME = (androidx.compose.material3.ColorScheme) captured3) == null) {
                final ArrayList themeListeners = ThemeStateHolder.listeners;
                composer.startReplaceableGroup(-1144253406);
                final State stateOf = SnapshotStateKt.collectAsState(ThemeStateHolder.themeStateFlow, null, EmptyCoroutineContext.INSTANCE, composer, 48, 0);
                final boolean isDarkModeComposable = ThemeStateHolder.isDarkModeComposable(composer);
                final ThemeColors elevationConfig = (ThemeColors) stateOf.getValue();
                composer.startReplaceableGroup(199415316);
                androidx.compose.material3.ColorScheme resolve;
                // With no elevation config yet, resolve stays null and the fallback below
                // picks a default scheme.
                if (elevationConfig == null) {
                    resolve = null;
                }
                else {
                    resolve = elevationConfig.resolve(isDarkModeComposable);
                }
                // Every startGroup in this method is matched by one endGroup on each path;
                // an unmatched pair corrupts the group structure.
                composer.endReplaceableGroup();
                dark_COLOR_SCHEME = resolve;
                // Falls back to the built-in dark or light scheme by the current dark-mode
                // flag; the zero colours and the -1 mask leave every colour at its
                // default.
                if (resolve == null) {
                    if (ThemeStateHolder.isDarkModeComposable(composer)) {
                        dark_COLOR_SCHEME = (androidx.compose.material3.ColorScheme) ComposeCalls.call(androidx.compose.material3.ColorSchemeKt.class,
                                "darkColorScheme-C-Xl9yA$default", 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -1, -1, null);
                    }
                    else {
                        dark_COLOR_SCHEME = (androidx.compose.material3.ColorScheme) ComposeCalls.call(androidx.compose.material3.ColorSchemeKt.class,
                                "lightColorScheme-C-Xl9yA$default", 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -1, -1, null);
                    }
                }
                // Ends the group started for theme resolution; it runs only on the null
                // path, matching its startGroup.
                composer.endReplaceableGroup();
            }
            // Ends the outer group for every non-skipped call, whether captured1 was null
            // or not.
            composer.endReplaceableGroup();
            // The theme: this colour scheme, the default shapes and typography (mask 6).
            androidx.compose.material3.MaterialThemeKt.MaterialTheme(dark_COLOR_SCHEME, null, null, (kotlin.jvm.functions.Function2) captured2, composer, 0, 6);
        }
        return instance;
    }
}

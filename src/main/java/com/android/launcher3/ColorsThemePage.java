package com.android.launcher3;

import android.content.Context;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import projekt.launcher.R;

/**
 * The theme colour page (route "colors_theme", the colors page's "theme_seed" row): the seed mode
 * row (ThemeBackupComposable's default kind: follow system / wallpaper / custom, on
 * theme_color_mode, asking for storage access before the wallpaper mode) and below it, unless the
 * mode follows the system, the seed colour of that mode (ThemeSettingsLambda's item kind).
 */
public final class ColorsThemePage {
    private ColorsThemePage() {
    }

    public static void show(final ContextCaptureKey nav, Composer composer, final int changed) {
        composer = composer.startRestartGroup(-1267103836);
        final LauncherPreferences2 prefs = (LauncherPreferences2) composer.consume(CompositionLocals.surfaceBorder);
        final Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        final MutableState mode = (MutableState) PreferenceStates.rememberPreferenceState(prefs.themeColorMode, composer);
        final Object modeRow = ComposableLambdaKt.rememberComposableLambda(-1782020283, true,
                new ThemeBackupComposable(prefs.themeColorMode, context, nav, 5), composer, 54);
        final Object seedRow = ComposableLambdaKt.rememberComposableLambda(271001173, true,
                new ThemeSettingsLambda(mode, prefs, 2), composer, 54);
        Function3<PaddingValues, Composer, Integer, Unit> content = (padding, c, ch) -> {
            Function1<LazyListScope, Unit> rows = scope -> {
                LazyItems.item(scope, null, null, (Function3) modeRow);
                LazyItems.item(scope, null, null, (Function3) seedRow);
                return Unit.INSTANCE;
            };
            // Defaults: modifier, state, reverse layout, arrangement, alignment, fling, scrolling.
            LazyDslKt.LazyColumn(null, null, padding, false, null, null, null, false, rows, c, 0, 251);
            return Unit.INSTANCE;
        };
        PreferenceScaffold.Screen(StringResources_androidKt.stringResource(R.string.theme_seed, composer, 0), null, null, 0, nav, null,
                content, composer, 0, 46);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, force) -> {
                show(nav, c, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }
}

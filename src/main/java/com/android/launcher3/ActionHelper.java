package com.android.launcher3;

import android.app.Activity;
import android.view.View;

import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.material3.AndroidAlertDialog_androidKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import projekt.launcher.R;

/** The settings root's two closing pieces (HomeSettingsCombiner). */
public final class ActionHelper {
    private ActionHelper() {
    }

    /**
     * The first-run notice over the settings (shown while the first_run state holds): its one
     * button and a dismiss both run onDismiss, which clears that state.
     */
    public static void runAction(Function0 onDismiss, Composer composer, int changed) {
        composer.startReplaceableGroup(-2017385761);
        Function2<Composer, Integer, Unit> confirm = (c, f) -> {
            Function3<Object, Composer, Integer, Unit> label = (scope, c2, f2) -> {
                text(StringResources_androidKt.stringResource(android.R.string.ok, c2, 0), c2);
                return Unit.INSTANCE;
            };
            // Defaults (mask 0x1fe): every argument between onClick and content.
            ButtonKt.TextButton(onDismiss, null, false, null, null, null, null, null, null, label, c, 0, 0x1fe);
            return Unit.INSTANCE;
        };
        Function2<Composer, Integer, Unit> title = (c, f) -> {
            text(StringResources_androidKt.stringResource(R.string.settings_first_run_title, c, 0), c);
            return Unit.INSTANCE;
        };
        Function2<Composer, Integer, Unit> message = (c, f) -> {
            text(StringResources_androidKt.stringResource(R.string.settings_first_run_text, c, 0), c);
            return Unit.INSTANCE;
        };
        // Defaults (mask 0x3f9c): modifier, dismiss button, icon, shape, the four colors, elevation, properties.
        ComposeCalls.call(AndroidAlertDialog_androidKt.class, "AlertDialog-Oix01E0", onDismiss, confirm, null, null, null,
                title, message, null, 0L, 0L, 0L, 0L, 0f, null, composer, 0, 0, 0x3f9c);
        composer.endReplaceableGroup();
    }

    /**
     * The settings draw behind the system bars (SettingsActivity turns off fitting them), so the
     * bars' icons follow the theme: dark icons on a light theme, light ones on a dark theme.
     */
    public static void finish(int changed, Composer composer) {
        composer.startReplaceableGroup(-1136518311);
        View view = (View) composer.consume(AndroidCompositionLocals_androidKt.getLocalView());
        boolean dark = DarkThemeKt.isSystemInDarkTheme(composer, 0);
        EffectsKt.SideEffect(() -> {
            if (view.getContext() instanceof Activity) {
                WindowInsetsControllerCompat bars = WindowCompat.getInsetsController(((Activity) view.getContext()).getWindow(), view);
                bars.setAppearanceLightStatusBars(!dark);
                bars.setAppearanceLightNavigationBars(!dark);
            }
            return Unit.INSTANCE;
        }, composer, 0);
        composer.endReplaceableGroup();
    }

    private static void text(String value, Composer composer) {
        // Every argument after the text takes its default (mask 0x1fffe).
        ComposeCalls.call(androidx.compose.material3.TextKt.class, "Text--4IGK_g", value, null, 0L, 0L, null, null, null,
                0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 0x1fffe);
    }
}

package com.android.launcher3;

import androidx.compose.material3.ScaffoldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The frame of a settings page (the callers' PreferenceScaffold, SettingsUi.TopBar and
 * SettingsScreens.composeText): the settings top bar (CenteredTitleBarContent: the page title, a back
 * arrow and the page's actions), and the content below it, given the padding the bar takes.
 */
public final class PreferenceScaffold {
    private PreferenceScaffold() {
    }

    /**
     * Bits of defaults: 2 = modifier, 4 = actions (none), 8 = variant, 32 = onBack. The back arrow
     * runs onBack, or by default closes the navigator's top route. variant is not read here.
     */
    public static void Screen(String title, Modifier modifier, Function3 actions, int variant, ContextCaptureKey navController,
            Function0 onBack, Function3 content, Composer composer, int changed, int defaults) {
        Screen(title, modifier, actions, variant, navController, onBack, null, content, composer, changed, defaults);
    }

    /** The same page with a floating action button (none when null), as the restore page has. */
    public static void Screen(String title, Modifier modifier, Function3 actions, int variant, ContextCaptureKey navController,
            Function0 onBack, Function2 floatingActionButton, Function3 content, Composer composer, int changed, int defaults) {
        composer = composer.startRestartGroup(-1285079446);
        Modifier pageModifier = (defaults & 2) != 0 || modifier == null ? Modifier.Companion : modifier;
        Function3 pageActions = (defaults & 4) != 0 ? null : actions;
        Function0 back = (defaults & 32) != 0 || onBack == null ? () -> {
            navController.close();
            return Unit.INSTANCE;
        } : onBack;
        // The top bar is the first commit's ComposeLambdaImpl case 3 (CenteredTitleBarContent: title, back
        // button, actions), which no file creates but this body; its actions are a ComposableLambda (the built
        // callers give plain lambdas, wrapped here) and by default ConfigHolder3's empty RowScope content
        // (inference: the one empty RowScope holder nothing else reads). The group keys here are this file's own.
        Function3 barActions = pageActions == null ? ConfigHolder3.defaultConfig : pageActions instanceof ComposableLambda
                ? pageActions : ComposableLambdaKt.rememberComposableLambda(-1285079447, true, pageActions, composer, 0);
        Function2 topBar = ComposableLambdaKt.rememberComposableLambda(-1285079448, true,
                new CenteredTitleBarContent(title, back, barActions), composer, 0);
        // Defaults (mask 508): bottom bar, snackbar host, FAB (unless given; 16) and its position, both colours, insets.
        ComposeCalls.call(ScaffoldKt.class, "Scaffold-TvnljyQ", pageModifier, topBar, null, null, floatingActionButton, 0, 0L, 0L, null,
                content, composer, 0, floatingActionButton == null ? 508 : 492);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, force) -> {
                Screen(title, modifier, actions, variant, navController, onBack, floatingActionButton, content, c,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            });
        }
    }
}

package com.android.launcher3;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.ScaffoldKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import projekt.launcher.R;

/**
 * The frame of a settings page (the callers' PreferenceScaffold, SettingsUi.TopBar and
 * SettingsScreens.composeText): a top app bar with the page title, a back arrow and the page's
 * actions, and the content below it, given the padding the bar takes.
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
        Function2<Composer, Integer, Unit> topBar = (c, f) -> {
            Function2<Composer, Integer, Unit> titleText = (c2, f2) -> {
                // Every argument after the text takes its default (mask 0x1fffe).
                ComposeCalls.call(TextKt.class, "Text--4IGK_g", title, null, 0L, 0L, null, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, null, c2, 0, 0, 0x1fffe);
                return Unit.INSTANCE;
            };
            Function2<Composer, Integer, Unit> arrow = (c2, f2) -> {
                Function2<Composer, Integer, Unit> icon = (c3, f3) -> {
                    // Defaults (mask 12): modifier and tint.
                    ComposeCalls.call(IconKt.class, "Icon-ww6aTOc", ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE),
                            StringResources_androidKt.stringResource(R.string.settings_navigate_back, c3, 0), null, 0L, c3, 0, 12);
                    return Unit.INSTANCE;
                };
                // Defaults (mask 30): modifier, enabled, colors, interaction source.
                IconButtonKt.IconButton(back, null, false, null, null, icon, c2, 0, 30);
                return Unit.INSTANCE;
            };
            // Defaults: modifier, expanded height, insets, colors, scroll behaviour, and the actions when there are none.
            ComposeCalls.call(AppBarKt.class, "TopAppBar-GHTll3U", titleText, null, arrow, pageActions, 0f, null, null, null,
                    c, 0, pageActions == null ? 250 : 242);
            return Unit.INSTANCE;
        };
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

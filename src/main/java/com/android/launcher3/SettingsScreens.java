package com.android.launcher3;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.collections.CollectionsKt;
import projekt.launcher.R;
import static com.android.launcher3.SettingsPages.*;

/**
 * A settings destination: the page title (the first breadcrumb) in the settings frame's top bar,
 * then the page's entries in BufferedSource.highlightedPreferenceList (each group's title followed
 * by its rows; a settings search's highlight scrolled to).
 */
public final class SettingsScreens {
    private SettingsScreens() {
    }

    /**
     * Bits of defaultMask: 2 = modifier, 8 = highlight take their defaults. The list reads the highlight from the
     * route's arguments itself (highlightedPreferenceList), so the one given here is not read.
     */
    public static void composeDestination(SettingsScreenData screen, Modifier modifier, ContextCaptureKey navController,
            String highlight, Composer composer, int changed, int defaultMask) {
        composeDestination(screen, modifier, navController, highlight, null, composer, changed, defaultMask);
    }

    /**
     * The page in the settings frame: the title in the top bar (whose back arrow runs onBack, or
     * when it is null closes the top route), then the page's entries.
     */
    public static void composeDestination(SettingsScreenData screen, Modifier modifier, ContextCaptureKey navController,
            String highlight, Function0 onBack, Composer composer, int changed, int defaultMask) {
        composeDestination(screen, modifier, navController, highlight, onBack, null, composer, changed, defaultMask);
    }

    /** The same page with the top bar's actions (none when null). */
    public static void composeDestination(SettingsScreenData screen, Modifier modifier, ContextCaptureKey navController,
            String highlight, Function0 onBack, Function3 actions, Composer composer, int changed, int defaultMask) {
        composer = composer.startRestartGroup(1496402216);
        Modifier screenModifier = (defaultMask & 2) != 0 || modifier == null ? Modifier.Companion : modifier;
        Function3<PaddingValues, Composer, Integer, Unit> page = (padding, pc, pf) -> {
            BufferedSource.highlightedPreferenceList(screen.contents, navController, null, padding, pc, 0);
            return Unit.INSTANCE;
        };
        // Defaults: variant; the actions and onBack too when there are none.
        PreferenceScaffold.Screen(screen.title == null ? "" : screen.title, screenModifier, actions, 0, navController, onBack, page,
                composer, 0, 8 | (actions == null ? 4 : 0) | (onBack == null ? 32 : 0));
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, force) -> {
                composeDestination(screen, modifier, navController, highlight, onBack, actions, c,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultMask);
                return Unit.INSTANCE;
            });
        }
    }

    /** "debugging": the licence app page and the test page. */
    public static SettingsScreenData buttonRoute(Composer composer) {
        composer.startReplaceableGroup(-1733104123);
        SettingsScreenData page = new SettingsScreenData("debugging", titles(composer, R.string.pref_debugging),
                CollectionsKt.listOf(new PreferenceBase[]{
                        group(composer, R.string.pref_debugging,
                                nav(R.string.pref_lapp_debug, "lapp_debug", composer),
                                nav(R.string.pref_test_page, "test", composer))}));
        composer.endReplaceableGroup();
        return page;
    }
}

package com.android.launcher3;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.DividerKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.collections.CollectionsKt;
import projekt.launcher.R;
import static com.android.launcher3.SettingsPages.*;

/**
 * A settings destination: the page title (the first breadcrumb) in the settings frame's top bar,
 * then each group's title followed by its rows, in a column that scrolls. Rows are drawn by
 * PreferenceItems.render.
 */
public final class SettingsScreens {
    /** Compose's default mask for the Text call: every parameter after the text takes its default. */
    private static final int TEXT_DEFAULTS = 0x1FFFE;

    private SettingsScreens() {
    }

    /** Bits of defaultMask: 2 = modifier, 8 = highlight take their defaults. */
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
        String highlightKey = (defaultMask & 8) != 0 ? null : highlight;
        Function3<PaddingValues, Composer, Integer, Unit> page = (padding, pc, pf) -> {
            ScrollState scrollState = ScrollKt.rememberScrollState(0, pc, 0, 1);
            Modifier column = ScrollKt.verticalScroll(PaddingKt.padding(SizeKt.fillMaxSize(Modifier.Companion, 1f), padding),
                    scrollState, true, null, false);
            Function3<Object, Composer, Integer, Unit> content = (scope, c, flags) -> {
                for (Object entry : (List<Object>) screen.contents) {
                    if (entry instanceof ItemGroupInfo) {
                        ItemGroupInfo group = (ItemGroupInfo) entry;
                        c.startReplaceableGroup(-1043011287);
                        if (group.isVisible()) {
                            text(group.title, c);
                            for (Object item : (List<Object>) group.preferenceItems) {
                                PreferenceItems.render((BasePreferenceItem) item, navController, highlightKey, c, 0);
                            }
                        }
                        c.endReplaceableGroup();
                    } else if (entry instanceof LayoutSpecImpl) {
                        c.startReplaceableGroup(-1043011289);
                        // Every argument takes its default (mask 7).
                        ComposeCalls.call(DividerKt.class, "HorizontalDivider-9IZ8Weo", null, 0f, 0L, c, 0, 7);
                        c.endReplaceableGroup();
                    } else {
                        c.startReplaceableGroup(-1043011288);
                        PreferenceItems.render((BasePreferenceItem) entry, navController, highlightKey, c, 0);
                        c.endReplaceableGroup();
                    }
                }
                return Unit.INSTANCE;
            };
            ColumnKt.Column(column, Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), (Function3) content, pc, 0, 0);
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

    private static void text(String text, Composer composer) {
        ComposeCalls.call(TextKt.class, "Text--4IGK_g", text, null, 0L, 0L, null, null, null, 0L, null, null, 0L,
                0, false, 0, 0, null, null, composer, 0, 0, TEXT_DEFAULTS);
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

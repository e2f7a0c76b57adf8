/*
 * Draws one of two contents, chosen by kind. Kind 0 shows only a close icon. Any other kind shows
 * a Material 3 TopAppBar with an empty title and a navigation IconButton. That button's arrow icon
 * carries the localized back description, and its click calls navController.close().
 */
package com.android.launcher3;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.material.icons.filled.CloseKt;
import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import projekt.launcher.R;

/**
 * navigationScaffold's top bar (kind 1, the "soon" page: no title): a back arrow that closes the navigator's top
 * route, as PreferenceScaffold's bar does. ICON (kind 0) is the settings search bar's clear button content
 * (ComposeLambda2): the close icon.
 */
public final class TopBarContent implements Function2<Composer, Integer, Unit> {
    /**
     * navController is null here; kind 0 returns before the back lambda that reads it is built.
     */
    public static final TopBarContent ICON = new TopBarContent(null, 0);
    private final ContextCaptureKey navController;
    private final int kind;

    public TopBarContent(ContextCaptureKey navController, int kind) {
        this.navController = navController;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // Low bits equal to 2 mean no input changed. While the composer is skipping, the previous
        // output is kept and nothing is drawn again.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (kind == 0) {
            ComposeCalls.call(IconKt.class, "Icon-ww6aTOc", CloseKt.getClose(Icons.Filled.INSTANCE), null, null, 0L, composer, 48, 12);
            return Unit.INSTANCE;
        }
        Function0<Unit> back = () -> {
            navController.close();
            return Unit.INSTANCE;
        };
        // An empty title composable, so the bar shows no text.
        Function2<Composer, Integer, Unit> title = (c, f) -> Unit.INSTANCE;
        Function2<Composer, Integer, Unit> arrow = (c, f) -> {
            Function2<Composer, Integer, Unit> icon = (c2, f2) -> {
                ComposeCalls.call(IconKt.class, "Icon-ww6aTOc", ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE),
                        StringResources_androidKt.stringResource(R.string.settings_navigate_back, c2, 0), null, 0L, c2, 0, 12);
                return Unit.INSTANCE;
            };
            // back is the button's click and icon its content; the rest are the button's defaults.
            IconButtonKt.IconButton(back, null, false, null, null, icon, c, 0, 30);
            return Unit.INSTANCE;
        };
        // Defaults: modifier, actions, expanded height, insets, colors, scroll behaviour.
        ComposeCalls.call(AppBarKt.class, "TopAppBar-GHTll3U", title, null, arrow, null, 0f, null, null, null,
                composer, 0, 250);
        return Unit.INSTANCE;
    }
}

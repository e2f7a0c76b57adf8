/*
 * Builds and shows the first settings page of the navigation graph. The navigation host calls
 * invoke with the animation scope, the back-stack entry, the composer and the flags. invoke builds
 * the page data with homePage and hands it, the navController, onBack and a search action to
 * SettingsScreens.composeDestination. homePage assembles four titled groups of navigation rows,
 * and each row carries the route it opens.
 */
package com.android.launcher3;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import projekt.launcher.R;

/**
 * Kind 1: the content of the settings graph's "home" route, the first settings page. It lists the
 * settings categories (theme, layout, behaviour, then the other pages), each row opening its
 * route; the back arrow of this page runs onBack (which closes the settings).
 */
public final class HomeRouteAction implements Function4 {
    /**
     * Passed both to composeDestination and to the search action, so both work on the same
     * controller.
     */
    public final ContextCaptureKey navController;
    public final int kind;
    public final Function0 onBack;

    public HomeRouteAction(ContextCaptureKey navController, int kind, Function0 onBack) {
        this.navController = navController;
        this.kind = kind;
        this.onBack = onBack;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedContentScope composable = (AnimatedContentScope) obj;
        NavBackStackEntry it = (NavBackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        ((Number) obj4).intValue();
        // Throws for a null scope or back-stack entry before anything is composed; nothing else
        // reads the entry.
        Intrinsics.checkNotNullParameter(composable, "$this$composable");
        Intrinsics.checkNotNullParameter(it, "it");
        // The top bar's search action (ComposeLambdaWrapper2 case 1) opens the "search" route.
        Function3<Object, Composer, Integer, Unit> actions = new ComposeLambdaWrapper2(1, this.navController);
        // homePage runs first, as an argument, so its composer group opens and closes before
        // composeDestination composes anything.
        SettingsScreens.composeDestination(homePage(composer), null, this.navController, null, this.onBack, actions, composer, 0, 10);
        return Unit.INSTANCE;
    }

    /** The categories: each row's title is its page's title, and it opens that page's route. */
    public static SettingsScreenData homePage(Composer composer) {
        // Must be balanced by the endReplaceableGroup call below before returning. The fixed key
        // lets the composer match this group across recompositions, and a return between the two
        // calls would leave the group open.
        composer.startReplaceableGroup(-1521433001);
        // The page title is a one-element list holding the localized home title.
        List title = CollectionsKt.listOf(StringResources_androidKt.stringResource(R.string.settings_home_title, composer, 0));
        // List order is display order: the four groups hold 3, 3, 2 and 3 rows, 11 navigation rows
        // in all.
        ItemGroupInfo theme = new ItemGroupInfo(StringResources_androidKt.stringResource(R.string.home_category_theme, composer, 0),
                CollectionsKt.listOf(new BasePreferenceItem[]{
                        row(R.string.home_category_theme_subcategory_colors, "colors", composer),
                        row(R.string.home_category_theme_subcategory_iconography, "iconography", composer),
                        row(R.string.home_category_theme_subcategory_typography, "typography", composer)}));
        ItemGroupInfo layout = new ItemGroupInfo(StringResources_androidKt.stringResource(R.string.home_category_layout, composer, 0),
                CollectionsKt.listOf(new BasePreferenceItem[]{
                        row(R.string.home_category_layout_subcategory_interface, "interface", composer),
                        row(R.string.home_category_layout_subcategory_grid, "grid", composer),
                        row(R.string.home_category_layout_subcategory_widgets, "widgets", composer)}));
        ItemGroupInfo behaviour = new ItemGroupInfo(StringResources_androidKt.stringResource(R.string.home_category_behaviour, composer, 0),
                CollectionsKt.listOf(new BasePreferenceItem[]{
                        row(R.string.home_category_behaviour_subcategory_gestures, "gestures", composer),
                        row(R.string.home_category_behaviour_subcategory_animations, "animations", composer)}));
        ItemGroupInfo more = new ItemGroupInfo(StringResources_androidKt.stringResource(R.string.home_category_more, composer, 0),
                CollectionsKt.listOf(new BasePreferenceItem[]{
                        row(R.string.home_category_more_subcategory_integrations, "integrations", composer),
                        row(R.string.home_category_more_subcategory_backup_restore, "backup_restore", composer),
                        row(R.string.home_category_more_subcategory_about, "about", composer)}));
        // The page's own route is "home", and its groups appear in the order theme, layout,
        // behaviour, more.
        SettingsScreenData page = new SettingsScreenData("home", title,
                CollectionsKt.listOf(new PreferenceBase[]{theme, layout, behaviour, more}));
        composer.endReplaceableGroup();
        return page;
    }

    /**
     * Rows differ only in their title, resolved through the composer, and their route; every row
     * gets the same fixed values for the other constructor arguments.
     */
    private static NavigationPreference row(int titleId, String route, Composer composer) {
        return new NavigationPreference(StringResources_androidKt.stringResource(titleId, composer, 0), null, null,
                false, false, route, 62);
    }
}

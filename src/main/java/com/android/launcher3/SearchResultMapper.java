package com.android.launcher3;

import android.content.res.Resources;

import java.util.Collection;
import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

/**
 * The settings search's result for one matched preference (it was kind 7 of LauncherActionLambda):
 * its route (a navigation item's own destination, else the screen's), title, breadcrumb of the
 * screen titles it sits under, and icon.
 */
public final class SearchResultMapper implements Function1 {
    public final Object model;

    public SearchResultMapper(Object model) {
        this.model = model;
    }

    @Override
    public final Object invoke(Object o) {
        Pair snapshot = (Pair) o;
        String name = (String) snapshot.getFirst();
        BasePreferenceItem item = (BasePreferenceItem) snapshot.getSecond();
        boolean isNavigation = item instanceof NavigationPreference;
        SettingsScreenData model = (SettingsScreenData) this.model;
        // Navigation items link to their own destination; other items use the
        // model's route.
        String route = isNavigation ? ((NavigationPreference) item).destinationRoute : model.route;
        String title = item.getTitle();
        String breadcrumb = item.getTitle();
        List titles = model.breadcrumbTitles;
        // The current item's name is removed from the breadcrumb trail so it
        // doesn't appear next to itself.
        if (name != null) {
            titles = CollectionUtils.withoutItem((Collection) titles, name);
        }
        String joined;
        // Layout direction 0 is left-to-right. Right-to-left layouts reverse the
        // titles and use " < ", so the trail still reads from the root outward.
        if (Resources.getSystem().getConfiguration().getLayoutDirection() == 0) {
            joined = CollectionUtils.joinToString((Iterable) titles, " > ", null, null,
                    null, 62);
            // An empty trail keeps the item's own title as the breadcrumb.
            if (joined.length() != 0) {
                breadcrumb = joined;
            }
        } else {
            joined = CollectionUtils.joinToString(kotlin.collections.CollectionsKt.asReversed(titles), " < ", null,
                    null, null, 62);
            if (joined.length() != 0) {
                breadcrumb = joined;
            }
        }
        String icon = Intents.resolveIcon(item);
        return new AppShortcutItem(route, title, breadcrumb, icon);
    }
}

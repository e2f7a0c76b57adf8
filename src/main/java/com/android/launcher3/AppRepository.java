package com.android.launcher3;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.LauncherActivityInfo;
import android.os.UserHandle;
import android.view.View;
import android.view.ViewGroup;

import com.android.launcher3.compat.LauncherAppsCompat;
import com.android.launcher3.compat.UserManagerCompat;
import com.android.launcher3.folder.FolderIcon;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Set;

import projekt.launcher.R;

/**
 * The apps the drawer lists (Launcher3's AllAppsStore): one AppInfo a launchable activity of each user
 * profile, by PackageUserKey. The drawer's models (AllAppsModel) register with it and are refreshed
 * after each load.
 */
public final class AppRepository {
    public final HashMap<PackageUserKey, AppInfo> appsById = new HashMap<>();
    private final ArrayList<Refreshable> refreshers = new ArrayList<>();
    /** The key that icon walks reuse for each icon's package and user (Launcher3's AllAppsStore.mTempKey). */
    public final NotificationKey packageUserKey = new NotificationKey(null, null);
    /** The views that show the drawer's icons (its lists), walked by updateIcons. */
    private final ArrayList<ViewGroup> iconContainers = new ArrayList<>();

    public void registerRefresher(Refreshable refresher) {
        refreshers.add(refresher);
    }

    public void registerIconContainer(ViewGroup container) {
        iconContainers.add(container);
    }

    /**
     * Hands each icon the drawer shows now to the visitor (Launcher3's AllAppsStore.updateAllIcons):
     * app icons to visitBubbleText, folder icons to visitFolderIcon.
     */
    public void updateIcons(ItemViewVisitor visitor) {
        for (ViewGroup container : iconContainers) {
            for (int i = 0; i < container.getChildCount(); i++) {
                View child = container.getChildAt(i);
                if (child instanceof BubbleTextView) {
                    visitor.visitBubbleText((BubbleTextView) child);
                } else if (child instanceof FolderIcon) {
                    visitor.visitFolderIcon((FolderIcon) child);
                }
            }
        }
    }

    /** Takes the apps out of the list (an install that failed) and refreshes the registered models. */
    public void removeApps(ArrayList<AppInfo> apps) {
        for (AppInfo app : apps) {
            appsById.remove(new PackageUserKey(app.componentName, app.user));
        }
        for (Refreshable refresher : refreshers) {
            refresher.refresh();
        }
    }

    public AppInfo findApp(PackageUserKey key) {
        return appsById.get(key);
    }

    /**
     * Loads the apps again and refreshes every registered model. INFERENCE: the first commit's loader
     * stands nowhere; this lists them as LauncherUtils2.getAllApps does (each profile's activities
     * through the compat classes, titles and icons from the icon cache), less those the app filter
     * (R.string.app_filter_class) does not show and those the hidden-apps page saved in "all_apps_hide".
     */
    public void loadApps(Context context) {
        AppFilter filter = (AppFilter) OverrideLoader.loadOverrideOrDefault(AppFilter.class, context, R.string.app_filter_class);
        Set<String> hidden = LauncherHelper.getPrefsHolder().preferences.getStringSet("all_apps_hide", Collections.emptySet());
        LauncherComponentsHolder icons = AppComponentProvider.getInstance(context).componentsHolder;
        UserManagerCompat users = UserManagerCompat.getInstance(context);
        // the profiles and their kinds (personal, work, private space) as they are now
        users.enableAndResetCache();
        appsById.clear();
        for (UserHandle user : users.getUserProfiles()) {
            boolean quiet = users.isQuietModeEnabled(user);
            for (LauncherActivityInfo info : LauncherAppsCompat.getInstance(context).getActivityList(null, user)) {
                ComponentName componentName = info.getComponentName();
                if (filter.shouldShowApp(componentName) && !hidden.contains(componentName.flattenToString())) {
                    AppInfo app = new AppInfo(info, user, quiet);
                    icons.fillIconInfo(app, false);
                    appsById.put(new PackageUserKey(componentName, user), app);
                }
            }
        }
        for (Refreshable refresher : refreshers) {
            refresher.refresh();
        }
    }
}

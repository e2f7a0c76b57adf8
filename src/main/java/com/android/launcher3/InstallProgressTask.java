/*
 * Applies one package install progress report to the launcher model. For state 0 it only looks up
 * the package and loads the instant app resolver, then returns. Any other state first walks the
 * all-apps list under its lock and then the shortcuts and widgets under the database lock. Each
 * group of changes is handed to apply as a binder, and the database work only starts after the
 * apps lock is released.
 */
package com.android.launcher3;

import android.content.ComponentName;
import android.content.pm.PackageManager;
import android.util.LongSparseArray;

import com.android.launcher3.compat.PackageInstallerCompat;
import com.android.launcher3.util.InstantAppResolver;

import java.util.ArrayList;
import java.util.HashSet;

import projekt.launcher.R;

public final class InstallProgressTask extends InstallTask {
    public final PackageInstallerCompat.PackageInstallInfo installInfo;

    public InstallProgressTask(PackageInstallerCompat.PackageInstallInfo installInfo) {
        this.installInfo = installInfo;
    }

    @Override
    public void update(AppComponentProvider provider, ModelDbController db, AllAppsList apps) {
        // A NameNotFoundException skips the resolver load, and state 0 returns without touching
        // the model either way.
        if (installInfo.state == 0) {
            try {
                provider.context
                    .getPackageManager().getApplicationInfo(installInfo.packageName, 0);
                OverrideLoader.loadOverrideOrDefault(InstantAppResolver.class, provider.context, R.string.instant_app_resolver_class);

            } catch (PackageManager.NameNotFoundException e) {}

            return;
        }
        PromiseAppInfo promiseAppInfo = null;
        synchronized (apps) {
            ArrayList<AppInfo> updatedFromFinish = null;

            // The loop uses an index because state 2 removes matches while walking; the i-- after
            // a removal stops the next element from being skipped.
            for (int i = 0; i < apps.data.size(); i++) {
                AppInfo applicationInfo = (AppInfo) apps.data.get(i);
                ComponentName componentName = applicationInfo.getComponentName();
                if (componentName == null) {
                    continue;
                }

                if (componentName.getPackageName().equals(installInfo
                    .packageName)) {
                    if (applicationInfo instanceof PromiseAppInfo) {
                        if (installInfo.state == 1) {
                            // Each match overwrites promiseAppInfo, so in state 1 only the last
                            // matching promise app in the list is bound, although every match gets
                            // the new level.
                            promiseAppInfo = (PromiseAppInfo) applicationInfo;
                            promiseAppInfo.level = installInfo.progress;
                        } else if (installInfo.state == 2) {
                            apps.data.remove(applicationInfo);
                            i--;
                            if (updatedFromFinish == null) {
                                updatedFromFinish = new ArrayList<>();
                            }
                            updatedFromFinish.add(applicationInfo);
                        }
                    }
                }
            }
            // Both binders are applied while the apps lock is still held.
            if (promiseAppInfo != null) {
                apply(new PromiseAppInfoBinder(promiseAppInfo));
            }

            if (updatedFromFinish != null) {
                apply(new HeadersBuilder(2, updatedFromFinish));
            }
        }

        HashSet<ItemInfo> updates = new HashSet<>();
        synchronized (db) {
            LongSparseArray items = db.itemsById;
            for (int i = 0; i < items.size(); i++) {
                ItemInfo item = (ItemInfo) items.valueAt(i);
                if (!(item instanceof ShortcutInfo)) {
                    continue;
                }
                ShortcutInfo shortcutInfo = (ShortcutInfo) item;
                ComponentName cn = shortcutInfo.getComponentName();
                // Only promise shortcuts whose component package matches are updated, and a null
                // component is skipped.
                if (shortcutInfo.isPromise() && cn != null && installInfo.packageName.equals(cn.getPackageName())) {
                    shortcutInfo.setProgress(installInfo.progress);
                    if (installInfo.state == 2) {
                        // State 2 clears bit 4 of the status flags and leaves the other bits
                        // unchanged; for example, status 6 becomes 2.
                        shortcutInfo.status &= ~4;
                    }
                    updates.add(shortcutInfo);
                }
            }

            // Widgets get the progress in every state that reaches here, with no promise check,
            // and are matched only by provider package.
            for (LauncherAppWidgetInfo widgetInfo : (ArrayList<LauncherAppWidgetInfo>) db.appWidgets) {
                if (widgetInfo.providerName.getPackageName().equals(installInfo
                    .packageName)) {
                    widgetInfo.installProgress = installInfo.progress;
                    updates.add(widgetInfo);
                }
            }

            // A single ProgressSetBinder carries all changed items, and the HashSet keeps each
            // item once.
            if (!updates.isEmpty()) {
                apply(new ProgressSetBinder(updates));
            }
        }
    }
}

/*
 * Builds and maintains the widget picker's data: a map from package entries to widget and shortcut
 * items, filtered by grid size, an app filter and a hidden-package list, then turned into
 * alphabetical sections. The same class also acts as a view visitor that refreshes icons whose
 * package and user appear in a set of changed keys. loadWidgetPreviews collects provider and
 * shortcut-activity items, hands them to setWidgetsAndShortcuts, and then deletes cached previews
 * that no longer match an installed package. buildSectionedAppList reads the map afterwards. Both
 * map methods lock on this instance, so a rebuild and a read of primary cannot interleave.
 */
package com.android.launcher3;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.SQLException;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.UserHandle;
import android.util.Log;
import android.util.LongSparseArray;
import android.util.SparseArray;
import android.view.View;

import androidx.work.impl.WorkDatabase_Impl;

import com.android.launcher3.compat.AlphabeticIndexCompat;
import com.android.launcher3.compat.AppWidgetManagerCompat;
import com.android.launcher3.compat.LauncherAppsCompat;
import com.android.launcher3.compat.ShortcutConfigActivityInfo;
import com.android.launcher3.folder.Folder;
import com.android.launcher3.folder.FolderIcon;
import com.android.launcher3.graphics.DrawableFactory;
import com.android.launcher3.model.PackageItemInfo;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONException;
import org.json.JSONObject;

import projekt.launcher.ProjektLauncher;
import projekt.launcher.R;
import projekt.launcher.providers.DrawerFolderInfo;
import projekt.launcher.views.CustomScrimView;

/**
 * Multi-role helper. The types held in primary and secondary depend on the constructor used, and
 * each method casts them to the types its matching constructor stored. Calling a method on an
 * instance built for another role throws ClassCastException. The library roles (WorkManager's tag
 * DAO, Coil's strong memory cache, Firebase Crashlytics' and Play services measurement's pieces)
 * stand in LauncherHelper2Kinds; the launcher kinds that cannot build (the scrim animation, the item
 * matcher, closeFolder) in LauncherHelper2LeftOut. What is left: Launcher3's AllAppsStore.updateIconBadges
 * visitor (secondary is the drawer's AppRepository, whose packageUserKey is the reused key; primary the
 * set of changed package keys), and kind 13, Launcher3's WidgetsModel (primary the package -> widgets
 * map, secondary the AppFilter): the widget picker (WidgetsFullSheet) takes its sections from it.
 */
public class LauncherHelper2 implements ItemViewVisitor {
    public Object primary;
    public Object secondary;

    /**
     * 13 stores a MultiValueMap and leaves secondary null, which setWidgetsAndShortcuts later fills
     * with the AppFilter. (Kind 12 and the other values stand in LauncherHelper2LeftOut: nothing
     * creates them.)
     */
    public LauncherHelper2(int i) {
        // Only 13 is handled here; any other value leaves both primary and secondary null.
        switch (i) {
            case 13:
                primary = new MultiValueMap(0);
                break;
        }
    }

    // Note the order: the first argument goes to secondary, the second to primary.
    public LauncherHelper2(Object second, Object first) {
        this.secondary = second;
        this.primary = first;
    }

    public LauncherHelper2() {}

    /**
     * The returned list is immutable, so callers that try to add to it get an
     * UnsupportedOperationException.
     */
    public static List createEmptyList() {
        return Collections.emptyList();
    }

    /**
     * Produces one WidgetSection per package key, in the map's iteration order, and returns an
     * empty list when the map is empty.
     */
    public ArrayList buildSectionedAppList(Context context) {
        ArrayList arrayList;
        synchronized (this) {
            ArrayList arrayList2 = new ArrayList();
            AlphabeticIndexCompat alphabeticIndexCompat = new AlphabeticIndexCompat(context);
            WidgetItemComparator comparator = new WidgetItemComparator();
            for (Map.Entry entry : (Set<Map.Entry>) ((MultiValueMap) this.primary).entrySet()) {
                PackageItemInfo packageItemInfo = (PackageItemInfo) entry.getKey();
                ArrayList items = (ArrayList) entry.getValue();
                WidgetSection rowEntry = new WidgetSection(packageItemInfo, items);
                // The section title is the alphabetic index bucket of the package's display title,
                // not the full title.
                rowEntry.title = alphabeticIndexCompat.computeSectionName(packageItemInfo.title);
                // Sorts the item list held by the map in place, which is why this runs under the
                // same lock that setWidgetsAndShortcuts uses when writing that list.
                Collections.sort(items, comparator);
                arrayList2.add(rowEntry);
            }
            arrayList = arrayList2;
        }
        return arrayList;
    }

    /**
     * A null packageUser means a full reload for every package and user. Otherwise only that
     * package, for that user, is reloaded and checked in the preview cache.
     */
    public void loadWidgetPreviews(final AppComponentProvider staticResources, final NotificationKey packageUser) {
        final Context context = staticResources.context;
        final ArrayList arrayList = new ArrayList();
        try {
            final PackageManager packageManager = context.getPackageManager();
            final GridProfile deviceSpec = staticResources.layoutProvider();
            for (AppWidgetProviderInfo info : AppWidgetManagerCompat.getInstance(context).getAllProviders(packageUser)) {
                arrayList.add(new WidgetListItem(LauncherAppWidgetProviderInfo.fromProviderInfo(context, info), packageManager, deviceSpec));
            }
            for (ShortcutConfigActivityInfo info : (ArrayList<ShortcutConfigActivityInfo>) (ArrayList) LauncherAppsCompat.getInstance(context)
                    .getCustomShortcutActivityList(packageUser)) {
                arrayList.add(new WidgetListItem(info));
            }
            setWidgetsAndShortcuts(arrayList, staticResources, packageUser);
        }
        catch (Exception ex) {
            // Transient binder failures are swallowed, and the cache check below then runs on
            // whatever items were collected before the failure. Any other exception propagates.
            if (!LauncherUtils.isTransientBinderError(ex)) {
                throw ex;
            }
        }
        final WidgetPreviewGenerator previewStore = staticResources.previewLoader;
        // Fails early with a NullPointerException if the preview loader is missing.
        previewStore.getClass();
        // Packages of the loaded items, grouped by user serial number
        final LongSparseArray packagesByUser = new LongSparseArray();
        final Iterator iterator = arrayList.iterator();
        while (iterator.hasNext()) {
            // Each loaded item is treated as a package-and-user key. Items are grouped by user
            // serial number because the cache rows store the profile as that serial.
            final PackageUserKey componentKey = (PackageUserKey) iterator.next();
            final long serialNumberForUser = previewStore.userManager.getSerialNumberForUser(componentKey.userHandle);
            HashSet set = (HashSet) packagesByUser.get(serialNumberForUser);
            if (set == null) {
                set = new HashSet();
                packagesByUser.put(serialNumberForUser, set);
            }
            set.add(componentKey.componentName.getPackageName());
        }
        // Packages whose cached previews are outdated or no longer present
        final LongSparseArray stalePackages = new LongSparseArray();
        // The serial of the requested user is compared with each row's profileId. It stays 0 for a
        // full reload, where the check below is skipped.
        final long n = (packageUser == null) ? 0L : previewStore.userManager.getSerialNumberForUser(packageUser.user);
        Cursor cursor = null;
        try {
            cursor = previewStore.cacheDb.query(null, new String[] { "profileId", "packageName", "lastUpdated", "version" }, null);
            while (cursor.moveToNext()) {
                final long profileId = cursor.getLong(0);
                final String packageName = cursor.getString(1);
                final long lastUpdated = cursor.getLong(2);
                final long version = cursor.getLong(3);
                // During a single-package reload, rows for other packages or other profiles are
                // left untouched.
                if (packageUser != null && (!packageName.equals(packageUser.packageName) || profileId != n)) {
                    continue;
                }
                final HashSet set2 = (HashSet) packagesByUser.get(profileId);
                // A row survives only if its package was just loaded for that profile and the
                // installed package's version and last-update time both equal the row's. For
                // example, a row with version 5 for a package now at version 6 is marked stale,
                // and so is a row for a package that was not loaded at all.
                if (set2 != null && set2.contains(packageName)) {
                    final long[] versionInfo = previewStore.getPackageVersion(packageName);
                    if (versionInfo[0] == version && versionInfo[1] == lastUpdated) {
                        continue;
                    }
                }
                HashSet set3 = (HashSet) stalePackages.get(profileId);
                if (set3 == null) {
                    set3 = new HashSet();
                    stalePackages.put(profileId, set3);
                }
                set3.add(packageName);
            }
            for (int i = 0; i < stalePackages.size(); i++) {
                final long key = stalePackages.keyAt(i);
                previewStore.userManager.getUserForSerialNumber(key);
                for (String stalePackage : (HashSet<String>) stalePackages.valueAt(i)) {
                    // Deletes the cached previews of each stale package under its profile serial.
                    previewStore.removePackage(stalePackage, key);
                }
            }
        }
        catch (SQLException ex2) {
            // An SQL error is logged, not thrown, and any stale packages not yet removed stay in
            // the cache until the next run.
            Log.e("WidgetPreviewLoader", "Error updating widget previews", ex2);
        }
        finally {
            // The cursor is closed on every exit path, including after an SQL error.
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * With packageUser set, only that package's items for that user are removed before the new
     * items are merged in. Without it, the whole map is cleared first. hashMap gathers the package
     * keys touched in this call so that their icons and labels can be filled at the end.
     */
    public void setWidgetsAndShortcuts(final ArrayList list, final AppComponentProvider staticResources, final NotificationKey packageUser) {
        synchronized (this) {
            final HashMap<Object, PackageItemInfo> hashMap = new HashMap<>();
            if (packageUser != null) {
                PackageItemInfo packageItemInfo = null;
                // Linear search for an existing key with the same package name; the first match
                // wins.
                final Iterator iterator = ((MultiValueMap) primary).keySet().iterator();
                while (iterator.hasNext()) {
                    final PackageItemInfo key = (PackageItemInfo) iterator.next();
                    if (key.packageName.equals(packageUser.packageName)) {
                        packageItemInfo = key;
                        break;
                    }
                }
                if (packageItemInfo != null) {
                    // The existing key object is put in hashMap, so new items for this package are
                    // added under that same key rather than under a freshly created one.
                    hashMap.put(packageItemInfo.packageName, packageItemInfo);
                    final Iterator iterator2 = ((ArrayList) ((MultiValueMap) primary).get(packageItemInfo)).iterator();
                    while (iterator2.hasNext()) {
                        final PackageUserKey componentKey = (WidgetListItem) iterator2.next();
                        // Only items matching both package and user are removed, so the same
                        // package's items for other users stay under the key.
                        if (componentKey.componentName.getPackageName().equals(packageUser.packageName) && componentKey.userHandle.equals(packageUser.user)) {
                            iterator2.remove();
                        }
                    }
                }
            }
            else {
                ((MultiValueMap) this.primary).clear();
            }
            final GridProfile deviceSpec = staticResources.layoutProvider();
            final UserHandle myUserHandle = android.os.Process.myUserHandle();
            for (final WidgetListItem widgetItem : (ArrayList<WidgetListItem>) list) {
                if (widgetItem.appInfo != null) {
                    // Features are 0 when LauncherUtils.isAtLeastAndroid9 is false, so the
                    // 0x2 test never skips anything then.
                    final int features = LauncherUtils.isAtLeastAndroid9 ? WidgetFlags.getFeatures(widgetItem.appInfo) : 0;
                    if ((features & 0x2) != 0x0) {
                        continue;
                    }
                    // Skips items whose smaller of span and minimum span exceeds the grid. For
                    // example, on a 4-column grid, spanX 5 with minSpanX 3 gives 3 and is kept,
                    // while spanX 6 with minSpanX 5 gives 5 and is skipped.
                    if (Math.min(widgetItem.appInfo.spanX, widgetItem.appInfo.minSpanX) > deviceSpec.columns || Math.min(widgetItem.appInfo.spanY, widgetItem.appInfo.minSpanY) > deviceSpec.rows) {
                        continue;
                    }
                }
                // The app filter is loaded lazily on the first item and cached in secondary, so
                // later calls reuse it.
                if ((AppFilter) this.secondary == null) {
                    this.secondary = (AppFilter) OverrideLoader.loadOverride(AppFilter.class, staticResources.context, R.string.app_filter_class);
                }
                if (!((AppFilter) this.secondary).shouldShowApp(widgetItem.componentName)) {
                    continue;
                }
                final ComponentName componentName = widgetItem.componentName;
                if (componentName == null) {
                    continue;
                }
                final String packageName = componentName.getPackageName();
                final String[] hiddenPackages = HiddenWidgetPackages.packageNames;
                boolean hidden = false;
                int i = 0;
                // Only the first two entries of HiddenWidgetPackages.packageNames are checked, so
                // the array needs at least two. A match hides the package only when
                // isSystemApp returns false (inferred: the sole (Context, null) call, the null that
                // makes isSystemApp check this app).
                while (i < 2) {
                    if (hiddenPackages[i].equals(packageName)) {
                        if (!LauncherUtils.isSystemApp(staticResources.context, null)) {
                            hidden = true;
                        }
                        break;
                    }
                    ++i;
                }
                if (hidden) {
                    continue;
                }
                final String packageName2 = widgetItem.componentName.getPackageName();
                PackageItemInfo packageItemInfo2;
                // The first item of a package creates its key with that item's user. A later item
                // overwrites the user only while the stored user is not this process's user, so a
                // key that already holds the current user keeps it.
                if ((packageItemInfo2 = hashMap.get(packageName2)) == null) {
                    packageItemInfo2 = new PackageItemInfo(packageName2);
                    packageItemInfo2.user = widgetItem.userHandle;
                    hashMap.put(packageName2, packageItemInfo2);
                } else if (!myUserHandle.equals(packageItemInfo2.user)) {
                    packageItemInfo2.user = widgetItem.userHandle;
                }
                ((MultiValueMap) this.primary).addToList(packageItemInfo2, widgetItem);
            }
            final LauncherComponentsHolder iconCache = staticResources.componentsHolder;
            final Iterator<PackageItemInfo> iterator3 = hashMap.values().iterator();
            while (iterator3.hasNext()) {
                // Fills package info for every key touched in this call, including keys whose
                // items were all filtered out.
                iconCache.fillPackageInfo(iterator3.next(), true);
            }
        }
    }

    @Override
    public void visitBubbleText(BubbleTextView bubbleTextView) {
        // tryUpdate overwrites the shared key for every view, so the membership test always uses
        // this view's package and user.
        if (bubbleTextView.getTag() instanceof ItemInfoWithIcon) {
            ItemInfoWithIcon itemInfo = (ItemInfoWithIcon) bubbleTextView.getTag();
            final AppRepository changeTask = (AppRepository) this.secondary;
            if (changeTask.packageUserKey.tryUpdate(itemInfo) && ((Set) this.primary).contains(changeTask.packageUserKey)) {
                // Refreshes the view only when tryUpdate succeeded and the updated key is in the
                // changed set.
                bubbleTextView.applyItemState(itemInfo, true);
            }
        }
    }

    @Override
    public void visitFolderIcon(FolderIcon folderIcon) {
        // Only folder icons tagged with DrawerFolderInfo are handled, and only the first page's
        // views are revisited for badges.
        if (folderIcon.getTag() instanceof DrawerFolderInfo) {
            final Iterator<BubbleTextView> iterator = folderIcon.getItemsOnPage(0).iterator();
            while (iterator.hasNext()) {
                this.visitBubbleText(iterator.next());
            }
            final Launcher activity = AppComponentProvider.getInstance().launcher;
            final DrawerFolderInfo drawerFolderInfo = (DrawerFolderInfo) folderIcon.getTag();
            // The new preview set is built from every item in the folder's contents, not just the
            // first page.
            final PreviewItemSet previewItems = new PreviewItemSet(null);
            final Iterator<ShortcutInfo> iterator2 = drawerFolderInfo.contents.iterator();
            while (iterator2.hasNext()) {
                previewItems.add(DrawableFactory.getInstance(activity).createItemDrawable(iterator2.next()));
            }
            // The old items are read from folderIcon.previewItems before the field is replaced on
            // the next line; swapping these two steps would pass the new set as both the old and
            // the new items.
            folderIcon.updatePreviewItems(folderIcon.previewItems.getItems(), previewItems.getItems());
            folderIcon.previewItems = previewItems;
        }
    }

}

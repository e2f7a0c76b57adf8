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
import com.android.launcher3.compat.UserManagerCompat;
import com.android.launcher3.folder.Folder;
import com.android.launcher3.folder.FolderIcon;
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
 * LauncherHelper2's launcher kinds that cannot build, moved out verbatim so that the merged class builds
 * with its item-view visitor (Launcher3's AllAppsStore icon walk). Nothing creates any of them:
 * <ul>
 * <li>animateScrimAndWorkspace, with its (BaseLauncher, Workspace) constructor: reads LauncherPrefs
 *     (isHotseatQsbEnabled, isDockSearchBarEnabled), a file that reads the project's hidden strings;
 * <li>the widgets model (Launcher3's WidgetsModel: the int constructor's kind 13, buildSectionedAppList,
 *     loadWidgetPreviews, setWidgetsAndShortcuts): the packages whose widgets it hides
 *     (HiddenWidgetPackages.packageNames) and the check that lets them through (LauncherUtils.isPackageAllowed)
 *     stand in no file, nor anything that shows their values; the widget picker lists its widgets
 *     itself (WidgetsFullSheet.refresh);
 * <li>matches and handleUpdate, with the int constructor's kind 12: the key they group by is
 *     ConfiguredObject's kind 27, and ConfiguredObject, ObjectRegistry, KeySelector stand nowhere;
 * <li>closeFolder: FolderItem and Folder.closeWithItem stand nowhere.
 * </ul>
 * Stays on the left-out list (it reads hidden strings).
 */
public class LauncherHelper2LeftOut implements FolderCloseAction, ItemMatcher {
    public Object primary;
    public Object secondary;

    /**
     * 12 stores a ConfiguredObject(27) and an ObjectRegistry. 13 stores a MultiValueMap and leaves
     * secondary null, which setWidgetsAndShortcuts later fills with the AppFilter. Any other value
     * stores two AtomicIntegers.
     */
    public LauncherHelper2LeftOut(int i) {
        switch (i) {
            case 12:
                primary = new ConfiguredObject(27);
                secondary = new ObjectRegistry();
                break;
            case 13:
                primary = new MultiValueMap(0);
                break;
            default:
                primary = new AtomicInteger();
                secondary = new AtomicInteger();
                break;
        }
    }

    public LauncherHelper2LeftOut(BaseLauncher launcher, Workspace workspace) {
        this.primary = (ProjektLauncher) launcher;
        this.secondary = workspace;
    }

    /**
     * Sorts each package's item list in place, so the lists held in the map are reordered too.
     * Synchronized on this, the same lock setWidgetsAndShortcuts holds while changing the map.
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
                WidgetListRowEntry rowEntry = new WidgetListRowEntry(packageItemInfo, items);
                rowEntry.title = alphabeticIndexCompat.computeSectionName(packageItemInfo.title);
                Collections.sort(items, comparator);
                arrayList2.add(rowEntry);
            }
            arrayList = arrayList2;
        }
        return arrayList;
    }

    /**
     * Reloads widgets and shortcuts, for all packages when packageUser is null, then drops cached
     * previews that are stale. Binder size errors are swallowed and the cleanup below still runs;
     * any other exception propagates.
     */
    public void loadWidgetPreviews(final AppState staticResources, final PackageUserKey packageUser) {
        final Context context = staticResources.context;
        final ArrayList arrayList = new ArrayList();
        try {
            final PackageManager packageManager = context.getPackageManager();
            final DeviceSpec deviceSpec = staticResources.getDeviceSpec();
            for (AppWidgetProviderInfo info : AppWidgetManagerCompat.getInstance(context).getAllProviders(packageUser)) {
                arrayList.add(new WidgetItem(WidgetProviderInfo.fromProviderInfo(context, info), packageManager, deviceSpec));
            }
            for (ShortcutConfigActivityInfo info : (ArrayList<ShortcutConfigActivityInfo>) (ArrayList) LauncherAppsCompat.getInstance(context)
                    .getCustomShortcutActivityList(packageUser)) {
                arrayList.add(new WidgetItem(info));
            }
            setWidgetsAndShortcuts(arrayList, staticResources, packageUser);
        }
        catch (Exception ex) {
            if (!LauncherUtils.isBinderSizeError(ex)) {
                throw ex;
            }
        }
        final WidgetPreviewStore previewStore = staticResources.widgetPreviewStore;
        // Throws NullPointerException here if the preview store is null.
        previewStore.getClass();
        // Packages of the loaded items, grouped by user serial number
        final LongSparseArray packagesByUser = new LongSparseArray();
        final Iterator iterator = arrayList.iterator();
        while (iterator.hasNext()) {
            final PackageUserKey componentKey = (PackageUserKey) iterator.next();
            final long serialNumberForUser = ((UserManagerCompat) previewStore.userManager).getSerialNumberForUser(componentKey.userHandle);
            HashSet set = (HashSet) packagesByUser.get(serialNumberForUser);
            if (set == null) {
                set = new HashSet();
                packagesByUser.put(serialNumberForUser, set);
            }
            set.add(componentKey.componentName.getPackageName());
        }
        // Packages whose cached previews are outdated or no longer present
        final LongSparseArray stalePackages = new LongSparseArray();
        final long n = (packageUser == null) ? 0L : ((UserManagerCompat) previewStore.userManager).getSerialNumberForUser(packageUser.user);
        Cursor cursor = null;
        try {
            cursor = ((PreviewCacheDb) previewStore.cacheDb).query(null, new String[] { "profileId", "packageName", "lastUpdated", "version" }, null);
            while (cursor.moveToNext()) {
                final long profileId = cursor.getLong(0);
                final String packageName = cursor.getString(1);
                final long lastUpdated = cursor.getLong(2);
                final long version = cursor.getLong(3);
                // When a single package is being reloaded, rows for other packages or other
                // profiles are left alone. n is only read in that case.
                if (packageUser != null && (!packageName.equals(packageUser.packageName) || profileId != n)) {
                    continue;
                }
                final HashSet set2 = (HashSet) packagesByUser.get(profileId);
                // A cached row survives only if its package was loaded for that profile and both
                // version and lastUpdated still match. Rows for packages no longer present are
                // removed.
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
                ((UserManagerCompat) previewStore.userManager).getUserForSerialNumber(key);
                for (String stalePackage : (HashSet<String>) stalePackages.valueAt(i)) {
                    previewStore.removePackage(stalePackage, key);
                }
            }
        }
        catch (SQLException ex2) {
            Log.e("WidgetPreviewLoader", "Error updating widget previews", ex2);
        }
        finally {
            // The cursor is closed even after an SQLException, which is only logged.
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    @Override
    public boolean matches(Object a, Object b) {
        KeySelector keySelector = (KeySelector) this.primary;
        return EqualityUtils.areEqual(keySelector.get(a), keySelector.get(b));
    }

    public void animateScrimAndWorkspace(boolean isStateNormal, boolean workspaceToHotseat) {
        // Initialize animations
        ProjektLauncher projektLauncher = (ProjektLauncher) primary;
        View hotseat = projektLauncher.hotseat;
        WorkspaceScrimView scrim = (WorkspaceScrimView) projektLauncher.dragLayer.findViewById(R.id.scrim_view);
        View allAppsButton = projektLauncher.getAllAppsButton();
        Workspace workspace = (Workspace) secondary;

        View workspacePageIndicator = (PageIndicatorView) workspace.getPageIndicatorView(), qsb = projektLauncher.hotseat.qsbHolder.getQsbView(),
                smartSpace = projektLauncher.getSmartSpaceView();

        Resources res = projektLauncher.getResources();
        int screenCount = workspace.getChildCount();
        ObjectAnimator[] cellAnimators = new ObjectAnimator[screenCount];
        boolean animationsEnabled = projektLauncher.areAnimationsEnabled(),
                isPixelLauncher = projektLauncher.themeSettings.isPixelLauncher();
        int alpha;
        // When isStateNormal is true, the scale is 0.5 for the pixel launcher theme and 0.7
        // otherwise; when it is false, the scale is 1.
        float workspaceScale = 1f, scale = isStateNormal ? isPixelLauncher ? .5f : .7f : workspaceScale;
        // A base of 300 ms is scaled by the system animation scale, so 0.5 gives 150 ms. The
        // smaller hotseat height applies only when both the hotseat search box and the dock search
        // bar are off.
        int workspaceTransY, duration = (int) (300 * LauncherUtils.getAnimationScale()),
                hotseatHeight = !LauncherPrefs.getInstance().isHotseatQsbEnabled() && !LauncherPrefs.getInstance().isDockSearchBarEnabled()
                        ? res.getDimensionPixelSize(R.dimen.hotseat_transform_height_hidden_qsb)
                        : res.getDimensionPixelSize(R.dimen.hotseat_transform_height);
        int scrimTransY = isStateNormal && !workspaceToHotseat ? 0 : allAppsButton.getHeight();
        int workspaceHeight = res.getDimensionPixelSize(R.dimen.workspace_transform_height);
        Set<Drawable> wp = new HashSet<>();
        // Page backgrounds target 255 when isStateNormal is true and 0 otherwise. These animators
        // are started only when isStateNormal is true.
        for (int i = 0; i < screenCount; i++) {
            CellLayout cl = (CellLayout) workspace.getChildAt(i);
            wp.add(cl.backgroundDrawable);
            alpha = isStateNormal ? 255 : 0;
            cellAnimators[i] = ObjectAnimator.ofInt(cl.backgroundDrawable, LauncherAnimUtils.DRAWABLE_ALPHA, new int[]{alpha});
            cellAnimators[i].setInterpolator(AnimInterpolators.DECELERATE);
            cellAnimators[i].setDuration(duration);
        }
        if (animationsEnabled) {
            ArrayList<PropertyValuesHolder> preDrawTranslationAnimationHolders = new ArrayList<>();
            preDrawTranslationAnimationHolders.add(PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, scrimTransY));
            LauncherAnimUtils.ofViewProperties(allAppsButton, allAppsButton, preDrawTranslationAnimationHolders.toArray(new PropertyValuesHolder[preDrawTranslationAnimationHolders.size()])).setDuration(duration).start();
            if (isStateNormal) {
                // Animate scrim
                alpha = isStateNormal ? 0 : 255;
                ObjectAnimator scrimAnimator = ObjectAnimator.ofInt(scrim, WorkspaceScrimView.SCRIM_ALPHA, new int[]{alpha});
                scrimAnimator.setDuration(duration);
                scrimAnimator.start();

                // Start the cell background animators
                for (int i = 0; i < screenCount; i++) {
                    cellAnimators[i].start();
                }
            }
            ValueAnimator valueAnimator = ValueAnimator.ofInt(isStateNormal ? 255 : 0, isStateNormal ? 0 : 255);
            valueAnimator.setDuration(duration);
            valueAnimator.addUpdateListener(new ScrimUpdateListener(0, this));
            valueAnimator.start();
            workspacePageIndicator.animate().setDuration(duration).alpha(isStateNormal ? 0f : 1f).withEndAction(new VisibilityEndAction(workspacePageIndicator, 0, isStateNormal)).start();
            qsb.animate().setDuration(duration).alpha(isStateNormal ? 0f : 1f).withEndAction(new VisibilityEndAction(qsb, 1, isStateNormal)).start();
            smartSpace.animate().alpha(isStateNormal && workspaceToHotseat ? 1f : 0f).setDuration(duration).start();
            smartSpace.clearAnimation();
            smartSpace.setVisibility(isStateNormal && workspaceToHotseat ? View.VISIBLE : View.GONE);
            if (isPixelLauncher) {
                hotseat.animate().alpha(!isStateNormal ? 1f : 0f).setDuration(duration).start();
            }
            else {
                hotseat.animate()
                        .translationY((isStateNormal && !workspaceToHotseat) ? -hotseatHeight : 0f)
                        .scaleX(scale).scaleY(scale)
                        .setDuration(isStateNormal ? duration : (int) (210f * LauncherUtils.getAnimationScale())).start();
            }
            if (isStateNormal) {
                // Integer division: a hotseat height of 300 gives a translation of -100.
                workspaceTransY = workspaceToHotseat ? workspaceHeight : -hotseatHeight / 3;
                workspace.animate().translationY(workspaceTransY).scaleX(scale).scaleY(scale).setDuration(duration).withEndAction(null).start();
            }
            if (isStateNormal) {
                ValueAnimator bgAnim = ValueAnimator.ofFloat(0f, 1f);
                bgAnim.setDuration(duration);
                bgAnim.setInterpolator(AnimInterpolators.DECELERATE);
                bgAnim.addUpdateListener(new ScrimUpdateListener(1, this));
                bgAnim.start();
            }
        }
        else {
            // Apply the end state directly when animations are disabled
            allAppsButton.setTranslationY(scrimTransY);
            int scrimAlpha = isStateNormal ? 0 : 255;
            // The drawable is updated and redrawn only when the alpha actually changes and a
            // drawable exists.
            if (scrimAlpha != scrim.scrimAlpha) {
                scrim.scrimAlpha = scrimAlpha;
                Drawable scrimDrawable = scrim.scrimDrawable;
                if (scrimDrawable != null) {
                    scrimDrawable.setAlpha(scrimAlpha);
                    scrim.invalidate();
                }
            }
            workspacePageIndicator.setAlpha(isStateNormal ? 0f : 1f);
            qsb.setAlpha(isStateNormal ? 0f : 1f);
            workspacePageIndicator.setVisibility(isStateNormal ? View.INVISIBLE : View.VISIBLE);
            qsb.setVisibility(isStateNormal ? View.INVISIBLE : View.VISIBLE);
            if (isStateNormal) {
                for (Drawable cellPreview : wp) {
                    cellPreview.setAlpha(255);
                }
            }
            projektLauncher.scrimView.setScrimAlpha(isStateNormal ? 0 : 255);
            CustomScrimView customScrimView = projektLauncher.scrimView;
            alpha = isStateNormal ? 0 : 255;
            customScrimView.shelfBackground.setAlpha(alpha);
            ((Paint) customScrimView.dragHandle.paint).setAlpha(alpha);
            customScrimView.invalidate();
            smartSpace.setAlpha(isStateNormal && workspaceToHotseat ? 1f : 0f);
            smartSpace.setVisibility(isStateNormal && workspaceToHotseat ? View.VISIBLE : View.GONE);
            if (isPixelLauncher) {
                hotseat.setAlpha(isStateNormal ? 0f : 1f);
            }
            else {
                hotseat.setTranslationY((isStateNormal && !workspaceToHotseat) ? -hotseatHeight : 0f);
                hotseat.setScaleX(scale);
                hotseat.setScaleY(scale);
            }
            if (isStateNormal) {
                workspaceTransY = workspaceToHotseat ? 0 : -hotseatHeight / 3;
                workspace.setTranslationY(workspaceTransY);
                workspace.setScaleX(scale);
                workspace.setScaleY(scale);
                // Resets the wallpaper zoom to 1 when jumping to the end state.
                WallpaperController.forContext(projektLauncher).setZoom(workspace.getWindowToken(), 1f);
            }

        }
    }

    @Override
    public void handleUpdate(final KeyedItemBatch batch) {
        final LinkedHashMap linkedHashMap = (LinkedHashMap) this.secondary;
        linkedHashMap.clear();
        final Iterator iterator = batch.set.iterator();
        while (iterator.hasNext()) {
            final Object next = iterator.next();
            final Object key = ((KeySelector) this.primary).get(next);
            Integer count;
            if ((count = (Integer) linkedHashMap.get(key)) == null) {
                count = 0;
            }
            // At most seven items are kept per key
            if (count == 7) {
                iterator.remove();
            }
            else {
                linkedHashMap.put(key, count + 1);
            }
        }
    }

    /**
     * Null packageUser rebuilds the whole map. Otherwise only that package's items for that user
     * are removed before the new list is added. The existing PackageItemInfo is reused, so new
     * items land under the same key. Runs under the same lock as buildSectionedAppList.
     */
    public void setWidgetsAndShortcuts(final ArrayList list, final AppState staticResources, final PackageUserKey packageUser) {
        synchronized (this) {
            final HashMap<Object, PackageItemInfo> hashMap = new HashMap<>();
            if (packageUser != null) {
                PackageItemInfo packageItemInfo = null;
                // Only the first key whose package name matches is reused.
                final Iterator iterator = ((MultiValueMap) primary).keySet().iterator();
                while (iterator.hasNext()) {
                    final PackageItemInfo key = (PackageItemInfo) iterator.next();
                    if (key.packageName.equals(packageUser.packageName)) {
                        packageItemInfo = key;
                        break;
                    }
                }
                if (packageItemInfo != null) {
                    hashMap.put(packageItemInfo.packageName, packageItemInfo);
                    final Iterator iterator2 = ((ArrayList) ((MultiValueMap) primary).get(packageItemInfo)).iterator();
                    while (iterator2.hasNext()) {
                        final PackageUserKey componentKey = (WidgetItem) iterator2.next();
                        if (componentKey.componentName.getPackageName().equals(packageUser.packageName) && componentKey.userHandle.equals(packageUser.user)) {
                            iterator2.remove();
                        }
                    }
                }
            }
            else {
                ((MultiValueMap) this.primary).clear();
            }
            final DeviceSpec deviceSpec = staticResources.getDeviceSpec();
            final UserHandle myUserHandle = android.os.Process.myUserHandle();
            for (final WidgetItem widgetItem : (ArrayList<WidgetItem>) list) {
                // Items without widgetInfo skip the feature and span checks.
                if (widgetItem.widgetInfo != null) {
                    // Features are 0 when LauncherUtils.supportsWidgetFeatures is false, so the
                    // 0x2 test never skips anything then.
                    final int features = LauncherUtils.supportsWidgetFeatures ? WidgetFlags.getFeatures(widgetItem.widgetInfo) : 0;
                    if ((features & 0x2) != 0x0) {
                        continue;
                    }
                    // A widget is kept if its smaller span fits the grid. With spanX 5, minSpanX 3
                    // and 4 columns, 3 fits and the widget stays.
                    if (Math.min(widgetItem.widgetInfo.spanX, widgetItem.widgetInfo.minSpanX) > deviceSpec.numColumns || Math.min(widgetItem.widgetInfo.spanY, widgetItem.widgetInfo.minSpanY) > deviceSpec.numRows) {
                        continue;
                    }
                }
                // The AppFilter is loaded once and cached in secondary for later calls.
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
                // isPackageAllowed returns false.
                while (i < 2) {
                    if (hiddenPackages[i].equals(packageName)) {
                        if (!LauncherUtils.isPackageAllowed(staticResources.context, null)) {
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
                if ((packageItemInfo2 = hashMap.get(packageName2)) == null) {
                    packageItemInfo2 = new PackageItemInfo(packageName2);
                    packageItemInfo2.user = widgetItem.userHandle;
                    hashMap.put(packageName2, packageItemInfo2);
                } else if (!myUserHandle.equals(packageItemInfo2.user)) {
                    packageItemInfo2.user = widgetItem.userHandle;
                }
                ((MultiValueMap) this.primary).addToList(packageItemInfo2, widgetItem);
            }
            // Titles and icons are loaded for every package touched in this call, while the lock
            // is still held.
            final AppIconCache iconCache = staticResources.iconCache;
            final Iterator<PackageItemInfo> iterator3 = hashMap.values().iterator();
            while (iterator3.hasNext()) {
                iconCache.loadTitleAndIcon(iterator3.next(), true);
            }
        }
    }

    @Override
    public void closeFolder() {
        ((Folder) this.secondary).closeWithItem((FolderItem) this.primary);
    }
}
